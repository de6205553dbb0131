/*
 * Turns OBJ text into a MultiObj3D by expanding every face into separate triangles, copying
 * position and uv values per corner instead of sharing indexed vertices. Faces are fanned from
 * their first corner. Corners collect in pos and uv until an o, g or usemtl line or the end of
 * input flushes them as one part, coloured from PART_COLORS in turn. Normals in the file are
 * ignored; ModelData computes flat ones.
 */
package com.jalrazo.lib.map3d.obj;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads Wavefront OBJ text: v, vt and f lines (faces of three or more corners, as v, v/vt, v//vn
 * or v/vt/vn, indices from 1 or negative from the end). Each o, g or usemtl starts a new part.
 */
public class ObjReader {
    /**
     * Cycled by part index, so the fifth part gets the first colour again.
     */
    private static final int[] PART_COLORS = {0xFFE0E0E0, 0xFF607D8B, 0xFF90A4AE, 0xFF455A64};

    /**
     * path is a class path resource ("assets/..." lies at the package's root, so it is found in the
     * app's own archive), else an asset path.
     */
    public static MultiObj3D readMultiObj(Context context, String path) {
        if (path == null) {
            // Furniture whose model is not named: nothing to draw.
            return new MultiObj3D();
        }
        // The class path is tried first, then the app's assets; an IOException from either, such
        // as a missing asset, is logged and yields an empty model.
        InputStream res = ObjReader.class.getClassLoader().getResourceAsStream(path);
        try (InputStream in = res != null ? res : context.getAssets().open(path)) {
            return readMultiObj(in);
        } catch (IOException e) {
            Log.e("ObjReader", "cannot read " + path, e);
            return new MultiObj3D();
        }
    }

    /**
     * The stream is read but not closed here; the caller closes it.
     */
    public static MultiObj3D readMultiObj(InputStream in) throws IOException {
        MultiObj3D result = new MultiObj3D();
        List<float[]> v = new ArrayList<>();
        List<float[]> vt = new ArrayList<>();
        List<Float> pos = new ArrayList<>();
        List<Float> uv = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            // A blank line gives one empty token, which matches no case.
            String[] t = line.trim().split("\\s+");
            switch (t[0]) {
                case "v":
                    v.add(new float[]{Float.parseFloat(t[1]), Float.parseFloat(t[2]), Float.parseFloat(t[3])});
                    break;
                case "vt":
                    // A vt with only u gets v = 0; numbers that do not parse throw
                    // NumberFormatException to the caller.
                    vt.add(new float[]{Float.parseFloat(t[1]), t.length > 2 ? Float.parseFloat(t[2]) : 0});
                    break;
                case "f":
                    // Fans from the first corner: a quad 1 2 3 4 becomes triangles (1, 2, 3) and
                    // (1, 3, 4).
                    for (int i = 2; i + 1 < t.length; i++) {
                        for (String corner : new String[]{t[1], t[i], t[i + 1]}) {
                            String[] idx = corner.split("/");
                            // An index outside the list, including 0, throws
                            // IndexOutOfBoundsException.
                            float[] p = v.get(index(idx[0], v.size()));
                            pos.add(p[0]);
                            pos.add(p[1]);
                            pos.add(p[2]);
                            // A corner with no vt index (v or v//vn) still adds a uv pair, so uv
                            // keeps two floats per vertex; after the flip below it is (0, 1).
                            float[] c = idx.length > 1 && !idx[1].isEmpty() ? vt.get(index(idx[1], vt.size())) : new float[2];
                            uv.add(c[0]);
                            // OBJ puts v = 0 at the image bottom, while the uploaded bitmap's top
                            // row sits at t = 0, so v is flipped.
                            uv.add(1 - c[1]);
                        }
                    }
                    break;
                case "o":
                case "g":
                case "usemtl":
                    // Faces read so far become a part before the new object, group or material
                    // begins.
                    addPart(result, pos, uv);
                    break;
                default:
                    break;
            }
        }
        // Flushes the faces after the last o, g or usemtl line.
        addPart(result, pos, uv);
        return result;
    }

    private static int index(String s, int size) {
        int i = Integer.parseInt(s);
        // With 10 entries, "3" gives 2 and "-1" gives 9.
        return i < 0 ? size + i : i - 1;
    }

    private static void addPart(MultiObj3D result, List<Float> pos, List<Float> uv) {
        // Nothing collected, so back-to-back o, g or usemtl lines make no empty parts.
        if (pos.isEmpty()) {
            return;
        }
        ModelData part = new ModelData();
        part.vertices = toArray(pos);
        part.uvs = toArray(uv);
        part.color = PART_COLORS[result.objs.size() % PART_COLORS.length];
        result.objs.add(part);
        // Cleared after copying, so the next part starts empty.
        pos.clear();
        uv.clear();
    }

    private static float[] toArray(List<Float> list) {
        float[] a = new float[list.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = list.get(i);
        }
        return a;
    }
}
