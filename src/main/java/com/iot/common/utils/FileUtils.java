/*
 * Provides static helpers for external storage checks, directory creation, recursive deletion, MD5
 * and size computation, copying single files or whole trees, appending text, and reading an asset
 * or stream fully into memory. Directory paths live in private static fields that are exposed only
 * through getters, which return whatever is currently stored. copyDirectory walks a tree and hands
 * each file to copyFile. getAssertString delegates its reading to readInputStream. Methods that
 * open a stream close it in a finally block, so it is released even when an exception is thrown.
 */
package com.iot.common.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Holds static directory paths plus file helpers that work on plain java.io files; streams are
 * closed on error paths as well.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";
    private static String sRootDir;
    private static String sLogDir;
    private static String sVideoDir;
    private static String sAudioDir;
    private static String sPrintCachesDir;

    public static String getsOEMDir() {
        return sOEMDir;
    }

    private static String sOEMDir;

    public static String getRootDir() {
        return sRootDir;
    }

    public static String getLogDir() {
        return sLogDir;
    }

    public static String getVideoDir() {
        return sVideoDir;
    }

    public static String getAudioDir() {
        return sAudioDir;
    }

    public static String getPrintCachesDir() {
        return sPrintCachesDir;
    }

    private static String sDreamTmpDir;
    private static String sDreamDefaultDir;
    private static String sDreamLoadDir;

    private static String sUpdateSaveDir;

    public static String getsUpdateSaveDir() {
        return sUpdateSaveDir;
    }

    public static String getDreamTmpDir() {
        return sDreamTmpDir;
    }

    public static String getsDreamDefaultDir() {
        return sDreamDefaultDir;
    }

    public static String getsDreamLoadDir() {
        return sDreamLoadDir;
    }

    /**
     * 判断SDCard是否可用
     */
    public static boolean isSDCardAvailable() {
        // Only MEDIA_MOUNTED counts as available, so storage that is mounted read-only reports
        // false.
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }

    /**
     * 获取SDCard的目录路径功能
     */
    public static String getSDCardPath() {
        File sdcardDir = null;
        // Returns the primary external storage root whether or not it is mounted; check
        // isSDCardAvailable first when the path must be usable.
        sdcardDir = Environment.getExternalStorageDirectory();
        return sdcardDir.getAbsolutePath();
    }

    /**
     * 按路径创建一个文件夹
     */
    public static boolean createDirs(String folderPath) {
        boolean mkdirs = false;
        File file = new File(folderPath);
        // Returns true when the directory already exists or mkdirs creates it; returns false when
        // a regular file already holds the path or creation fails.
        if (!(file.exists() && file.isDirectory())) {
            mkdirs = file.mkdirs();
        } else {
            mkdirs = true;
        }
        return mkdirs;
    }


    /**
     * Deletes depth first and passes true for every child, so the whole subtree goes. The flag
     * only decides whether the given file or directory itself is removed: false empties a
     * directory but keeps it, and does nothing to a plain file. Results of delete are not checked.
     */
    public static void deleteFiles(File file, boolean deleteFolder) {
        if (!file.exists())
            return;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File childFile : files) {
                    deleteFiles(childFile, true);
                }
            }
        }
        if (deleteFolder){
            file.delete();
        }
    }

    /**
     * 获取MD5
     *
     * @return 返回32位MD5码
     */
    public static String getFileMD5(File file) {
        // Directories and missing paths return null instead of a hash.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            // The stream is closed here and closed again in finally; the second close of a
            // FileInputStream has no further effect.
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing MD5 algorithm or a read error, yields null.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Signum 1 keeps the digest non-negative. toString(16) drops leading zeros, so the loop
        // pads back to 32 hex characters; a digest whose first byte is 0x0a gives 31 characters,
        // and one "0" is prepended.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        String value = bigInt.toString(16);
        StringBuffer sb = new StringBuffer();
        if (value.length() < 32) {
            for (int i = 0; i < 32 - value.length(); i++) {
                sb.append("0");
            }
        }
        sb.append(value);
        return sb.toString();
    }

    /**
     * 递归计算文件或目录大小
     *
     * @return 大小，单位MB
     */
    public static double getDirSize(File f) {
        double size = 0;
        if (f.exists()) {
            if (f.isDirectory()) {
                File flist[] = f.listFiles();
                if (flist != null) {
                    for (File file : flist) {
                        size = size + getDirSize(file);
                    }
                }
            } else {
                // Each file is converted to MB on its own before summing, so 3,145,728 bytes adds
                // 3.0 and small files add fractions.
                size = size + (double) f.length() / 1024 / 1024;
            }
            return size;
        } else {
            // A missing path prints a message and counts as 0. Recursion only visits listed
            // entries, so this branch is normally reached only for the top-level argument.
            System.out.println("文件或者文件夹不存在，请检查路径是否正确！");
            return 0.0;
        }
    }

    public static void copyFile(File oldfile, File newfile) throws IOException {
        // The nested try/finally blocks close the output stream, then the input stream, even when
        // reading or writing throws. The explicit closes before them mean each stream is closed
        // twice on success.
        FileInputStream fileInputStream = new FileInputStream(oldfile);
        try {
            BufferedInputStream inBuff = new BufferedInputStream(fileInputStream);

            FileOutputStream fileOutputStream = new FileOutputStream(newfile);
            try {
                BufferedOutputStream outBuff = new BufferedOutputStream(fileOutputStream);

                byte[] buf = new byte[5 * 1024];
                int len;
                while ((len = inBuff.read(buf)) != -1) {
                    outBuff.write(buf, 0, len);
                }
                // 刷新此缓冲的输出流
                outBuff.flush();
                // Forces the written bytes onto the storage device before the method returns, so a
                // completed copy survives a power loss.
                fileOutputStream.getFD().sync();

                // 关闭流
                inBuff.close();
                fileInputStream.close();
                outBuff.close();
                fileOutputStream.close();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * Target paths are built by removing root from each file's absolute path and appending the
     * rest to newPath. For root "/a", file "/a/x/y.txt" and newPath "/b", the target is
     * "/b/x/y.txt". Recursion keeps the same root and newPath, so structure is preserved relative
     * to root, not oldPath. Empty subdirectories are not recreated.
     */
    public static void copyDirectory(String root, String oldPath, String newPath) throws IOException {
        File dir = new File(oldPath);
        File[] files = dir.listFiles();
        File targetFile;
        // A missing, unreadable or non-directory oldPath gives null, and nothing is copied.
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                copyDirectory(root, files[i].getAbsolutePath(), newPath);
            } else {
                File sourceFile = new File(files[i].getAbsolutePath());
                String filePath = sourceFile.getAbsolutePath();
                // If the path does not start with root, every occurrence of root is removed
                // instead.
                filePath = filePath.startsWith(root) ? filePath.substring(root.length()) : filePath.replace(root, "");
                targetFile = new File(newPath + filePath);
                File testFdir = targetFile.getParentFile();
                // Parent directories and an empty target are created first; copyFile then
                // overwrites the target's contents.
                if (!testFdir.exists()){
                    testFdir.mkdirs();
                    targetFile.createNewFile();
                } else if (!targetFile.exists()){
                    targetFile.createNewFile();
                }
                copyFile(files[i], targetFile);
            }
        }
    }

    // 向文件中添加内容
    public static void writeFileSdcard(String fileName, String message) {
        FileOutputStream fout = null;
        try {
            // 打开一个写文件器，构造函数中的第二个参数true表示以追加形式写文件
            fout = new FileOutputStream(fileName, true);
            // Encodes with the platform default charset.
            byte[] bytes = message.getBytes();
            fout.write(bytes);
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Decodes the whole asset with the platform default charset and trims surrounding whitespace;
     * an IOException, such as a missing asset, returns null.
     */
    public static String getAssertString(Context context, String fileName){
        // 获取AssetManager
        AssetManager am = context.getAssets();
        // 读取 assets/ 下的文件
        InputStream is = null;
        try {
            is = am.open(fileName);
            return new String(readInputStream(is)).trim();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /** 读取输入流 */
    public static byte[] readInputStream(InputStream inputStream){
        // Buffers the entire stream in memory and returns null if a read fails. The stream is not
        // closed here; the caller keeps ownership of it.
        byte[] buffer = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            int len;
            while ((len = inputStream.read(chunk)) != -1) {
                out.write(chunk, 0, len);
            }
            buffer = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }
}
