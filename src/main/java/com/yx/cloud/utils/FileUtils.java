/*
 * Static file-system helpers: creating directories, deleting and measuring directory trees,
 * computing a file's MD5, copying single files and whole trees, and appending text to a file. The
 * recursive helpers call themselves once per child entry, and copyDirectory hands each regular
 * file to copyFile. The static directory path fields are exposed only through getters.
 */
package com.yx.cloud.utils;

import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 描    述：文件读取类
 */
public class FileUtils {
    private final static String TAG = "FileUtils";
    private static String sRootDir;
    private static String sLogDir;
    private static String sVideoDir;
    private static String sAudioDir;
    private static String sPrintCachesDir;
    private static String sUpdateSaveDir;
    private static String sDreamTmpDir;
    private static String sDreamLoadDir;
    private static String sDreamDefaultDir;

    private static String sOEMDir;

    public static String getsOEMDir() {
        return sOEMDir;
    }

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
     * 判断SD卡是否挂载
     *
     * @return
     */
    public static boolean isSDCardAvailable() {
        // Only the fully mounted state counts; media mounted read-only returns false.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取SD卡路径
     *
     * @return
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * make dirs
     *
     * @param path
     * @return
     */
    public static boolean createDirs(String path) {
        File file = new File(path);
        // Returns true without creating anything when the path is already a directory. mkdirs
        // returns false if the path exists as a regular file or if creation fails.
        if (file.exists() && file.isDirectory()) {
            return true;
        } else {
            return file.mkdirs();
        }
    }

    /**
     * delete files
     *
     * @param file        file
     * @param deleteGroup if true not only delete child files but try to delete this file
     */
    public static void deleteFiles(File file, boolean deleteGroup) {
        if (!file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File child : files) {
                    // Children are always removed, including subdirectories. So deleteFiles(dir,
                    // false) empties dir but keeps it, while deleteFiles(dir, true) also removes
                    // dir itself.
                    deleteFiles(child, true);
                }
            }
        }

        if (deleteGroup) {
            file.delete();
        }
    }

    /**
     * get file md5
     *
     * @param file
     * @return
     */
    public static String getFileMD5(File file) {
        // Returns null for a missing path or a directory, and also when reading the file or
        // obtaining the MD5 digest fails.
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
            // Feeds the digest in 1024-byte chunks, so large files need no more memory than the
            // buffer.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Signum 1 makes BigInteger read the 16 digest bytes as unsigned, but its hex form drops
        // leading zeros. A digest whose first byte is 0x0f gives 31 hex digits, so one "0" is
        // prepended to restore 32.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        String value = bigInt.toString(16);
        StringBuffer stringBuffer = new StringBuffer();
        if (value.length() < 32) {
            for (int i = 0; i < 32 - value.length(); i++) {
                stringBuffer.append("0");
            }
        }
        stringBuffer.append(value);
        return stringBuffer.toString();

    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return double，以“M”为单位
     */
    public static double getDirSize(File file) {
        //判断文件是否存在
        if (file.exists()) {
            //如果是目录则递归计算其内容的总大小
            if (file.isDirectory()) {
                // Sums the sizes of all descendants. A directory whose listFiles returns null
                // counts as 0.
                double size = 0.0;
                File[] children = file.listFiles();
                if (children == null) return size;
                for (File f : children)
                    size += getDirSize(f);
                return size;
            } else {//如果是文件则直接返回其大小,以“M”为单位
                // Converts bytes to megabytes in binary units, so a 1,572,864-byte file counts as
                // 1.5.
                double size = (double) file.length() / 1024 / 1024;
                return size;
            }
        } else {
            System.out.println("文件或者文件夹不存在，请检查路径是否正确！");
            // A missing path contributes 0 after printing a message.
            return 0.0;
        }
    }

    /**
     * 复制文件
     *
     * @param source 原件
     * @param target 复制到
     * @throws IOException
     */
    public static void copyFile(File source, File target) throws IOException {
        FileInputStream fis = new FileInputStream(source);
        BufferedInputStream bis = new BufferedInputStream(fis);

        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            // FileOutputStream truncates an existing target, so the copy replaces its contents
            // rather than appending to them.
            fos = new FileOutputStream(target);
            bos = new BufferedOutputStream(fos);

            byte[] data = new byte[5 * 1024];
            int temp = 0;
            while ((temp = bis.read(data)) != -1) {
                bos.write(data, 0, temp);
            }
            bos.flush();
            // Forces the written bytes out to the storage device before the method returns, rather
            // than leaving them only in operating-system buffers.
            fos.getFD().sync();
        } finally {
            // The nested finally closes the output streams even if closing the input streams
            // throws.
            try {
                bis.close();
                fis.close();
            } finally {
                if (bos != null) {
                    bos.close();
                }
                if (fos != null) {
                    fos.close();
                }
            }
        }
    }

    /**
     * 复制文件夹
     *
     * @param sourceRoot   原文件根目录
     * @param sourceDir    原文件绝对路径
     * @param targetFolder 复制到目标的根目录
     * @throws IOException
     */
    public static void copyDirectory(String sourceRoot, String sourceDir, String targetFolder) throws IOException {
        File srcDir = new File(sourceDir);
        final File[] files = srcDir.listFiles();
        if (files == null) return;
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                copyDirectory(sourceRoot, files[i].getAbsolutePath(), targetFolder);
            } else {
                String sourcePath = files[i].getAbsolutePath();
                // Rebuilds each file's path relative to sourceRoot under targetFolder. With
                // sourceRoot "/a", file "/a/b/c.txt" and targetFolder "/t", the target is
                // "/t/b/c.txt". targetFolder should therefore not end with a slash when sourceRoot
                // lacks one.
                String targetPath = targetFolder + (sourcePath.startsWith(sourceRoot)
                        ? sourcePath.substring(sourceRoot.length()) : sourcePath.replace(sourceRoot, ""));
                File targetFile = new File(targetPath);
                File parentFile = targetFile.getParentFile();
                // Creates any missing parent directories first, so the target file can be opened
                // for writing.
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                    targetFile.createNewFile();
                } else if (!targetFile.exists()) {
                    targetFile.createNewFile();
                }
                copyFile(files[i], targetFile);
            }
        }
    }

    public static void writeFileSdcard(String fileName, String message) {
        FileOutputStream fout = null;
        try {
            // Opens the file in append mode, so each call adds to the end of the file and creates
            // it if absent. The text is encoded with the default charset.
            fout = new FileOutputStream(fileName, true);
            byte[] bytes = message.getBytes();
            fout.write(bytes);
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
