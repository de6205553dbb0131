/*
 * Keeps an ordered list of distinct models in a CopyOnWriteArrayList, so the GL thread can iterate
 * while another thread adds or removes, each write copying the array. addModel skips null and any
 * model already present by equals.
 */
package com.jalrazo.lib.map3d;

import com.jalrazo.lib.map3d.model.Model;
import com.jalrazo.lib.map3d.model.ObjModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The models of a scene; safe to change from the UI thread while the GL thread draws. */
public class ModelManager {
    private final List<Model> models = new CopyOnWriteArrayList<>();

    public void addModel(Model model) {
        if (model != null && !models.contains(model)) {
            models.add(model);
        }
    }

    public void addModels(List<? extends Model> list) {
        for (Model model : list) {
            addModel(model);
        }
    }

    public void removeModel(Model model) {
        models.remove(model);
    }

    /** The live list. */
    public List<Model> getAllModel() {
        // Changes made to the returned list change the scene directly.
        return models;
    }

    public List<Model> getObjModel() {
        // A new list on each call, in scene order; later scene changes do not reach it.
        List<Model> result = new ArrayList<>();
        for (Model model : models) {
            if (model instanceof ObjModel) {
                result.add(model);
            }
        }
        return result;
    }
}
