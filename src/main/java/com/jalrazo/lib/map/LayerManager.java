/*
 * Keeps a MapView's layers in one list sorted by layer level, reporting each add and removal to
 * one optional listener. Each new layer goes after every layer of equal or lower level. Adding and
 * removing are synchronized on the manager, while the copy-on-write list lets getLayers and
 * getLayersByType iterate a snapshot without locking. Every removal passes through removeLayers,
 * which takes out all the layers before it notifies. clear also releases each layer it removed,
 * after notification.
 */
package com.jalrazo.lib.map;

import com.jalrazo.lib.map.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The stack of layers of a MapView, kept in order of level (equal levels in order of adding). */
public class LayerManager {
    /**
     * Copy-on-write: each add or remove copies the backing array, so iteration can run safely
     * while another thread changes the stack.
     */
    protected final List<BaseLayer> layers = new CopyOnWriteArrayList<>();
    protected MapView mMapView;
    private LayerListChangeListener listener;

    public LayerManager(MapView mapView) {
        this.mMapView = mapView;
    }

    public void setLayerListChangeListener(LayerListChangeListener listener) {
        this.listener = listener;
    }

    public synchronized void addLayer(BaseLayer layer) {
        // Null and a layer already present are ignored, so the listener hears of each layer once.
        if (layer == null || layers.contains(layer)) {
            return;
        }
        int i = layers.size();
        // Scans down from the top past every layer of strictly higher level. With levels [1, 2, 2,
        // 5] and a new level 2, i starts at 4, steps past the 5 to 3 and stops at a 2, so the new
        // layer sits after the existing 2s.
        while (i > 0 && layers.get(i - 1).getLayerLevel() > layer.getLayerLevel()) {
            i--;
        }
        layers.add(i, layer);
        // Called inside the synchronized method, so the listener runs on the adding thread while
        // the manager's lock is held.
        if (listener != null) {
            listener.onLayerAdd(layer);
        }
    }

    public void addLayers(List<? extends BaseLayer> list) {
        for (BaseLayer layer : list) {
            addLayer(layer);
        }
    }

    public void removeLayer(BaseLayer layer) {
        // Wraps the single layer so removal and notification follow the same path as a batch.
        List<BaseLayer> list = new ArrayList<>();
        list.add(layer);
        removeLayers(list);
    }

    /** All are removed before the listener hears of any, so it sees the stack without them. */
    public synchronized void removeLayers(List<? extends BaseLayer> list) {
        List<BaseLayer> removed = new ArrayList<>();
        // Iterates a copy of the argument, so the loop is unaffected if that list changes while it
        // runs.
        for (BaseLayer layer : new ArrayList<>(list)) {
            // remove returns false for a layer not present, so unknown layers and repeats in the
            // argument are skipped and never reported.
            if (layers.remove(layer)) {
                removed.add(layer);
            }
        }
        if (listener != null) {
            for (BaseLayer layer : removed) {
                listener.onLayerRemove(layer);
            }
        }
    }

    /** Layers that are instances of any of the classes. */
    public List<BaseLayer> getLayersByType(Class... classes) {
        List<BaseLayer> result = new ArrayList<>();
        for (BaseLayer layer : layers) {
            for (Class clazz : classes) {
                if (clazz.isInstance(layer)) {
                    result.add(layer);
                    // Stops at the first matching class, so a layer matching several classes is
                    // listed once; the result keeps stack order, bottom first.
                    break;
                }
            }
        }
        return result;
    }

    public void removeLayersByType(Class... classes) {
        // With no classes given, nothing matches, so nothing is removed.
        removeLayers(getLayersByType(classes));
    }

    /** A copy, bottom layer first. */
    public List<BaseLayer> getLayers() {
        return new ArrayList<>(layers);
    }

    public void clear() {
        // The snapshot is taken first, so the layers released below are exactly the ones handed to
        // removeLayers.
        List<BaseLayer> all = getLayers();
        removeLayers(all);
        for (BaseLayer layer : all) {
            // Release runs only after every listener call has finished, so listeners still see
            // unreleased layers.
            layer.release();
        }
    }

    /**
     * Both callbacks run while the manager's lock is held. onLayerRemove calls come only after the
     * whole batch is gone.
     */
    public interface LayerListChangeListener {
        void onLayerAdd(BaseLayer layer);

        void onLayerRemove(BaseLayer layer);
    }
}
