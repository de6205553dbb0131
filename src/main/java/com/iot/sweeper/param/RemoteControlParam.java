/*
 * Carries one manual movement command. Each Movement constant is bound to an int code from 0 to 4,
 * read through getType(), and the stored command is null until setMotion is called.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

public class RemoteControlParam extends Param {
    public enum Movement {
        LEFT(0), RIGHT(1), FORWORD(2), BACKWORD(3), STOP(4);

        private int type;

        Movement(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Declared volatile, so a command written by one thread is visible to reads in other threads.
     */
    private volatile Movement movement;

    public Movement getMotion() {
        return movement;
    }

    public void setMotion(Movement movement) {
        this.movement = movement;
    }
}
