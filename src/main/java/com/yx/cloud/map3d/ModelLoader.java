/*
 * Process-wide singleton that reads multi-object OBJ meshes by path and caches them. The nested
 * holder class creates the single instance on the first getInstance call. loadModel always reads
 * the file again and overwrites the cache entry. getModelDataByName only looks up the cache and
 * returns null for a path never loaded.
 */
package com.yx.cloud.map3d;

import android.content.Context;

import com.jalrazo.lib.map3d.obj.ModelData;
import com.jalrazo.lib.map3d.obj.MultiObj3D;
import com.jalrazo.lib.map3d.obj.ObjReader;

import java.util.HashMap;

/**
 * 模型面板，管理所有模型数据的读取
 */
public class ModelLoader {
    //加载充电桩模型
    public static final int TYPE_POWER = 0;
    //加载扫地机模型
    public static final int TYPE_SWEEPER = 1;

    private ModelLoader() {
    }


    /**
     * 获取实例
     */
    public static ModelLoader getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        static ModelLoader instance = new ModelLoader();
    }

    private HashMap<String, ModelData> modelPool = new HashMap<>();

    /**
     * 同步方法，通过路径读取模型数据并缓存
     *
     * @param modelPath
     * @return
     */
    public MultiObj3D loadModel(Context context, String modelPath) {
        MultiObj3D data;
        data = ObjReader.readMultiObj(context, modelPath);
        // Keyed by the same string that was read, so later lookups must pass it unchanged.
        modelPool.put(modelPath, data);
        return data;
    }

    public ModelData getModelDataByName(String path) {
        return modelPool.get(path);
    }
}
