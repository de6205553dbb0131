package com.jalrazo.lib.map3d.model;

/** A path drawn as joined lines; its Path3D comes through Map3DSurfaceView.updateModelData. */
public class LineModel extends Model {
}
