/*
 * Unpacks a zip file into a destination folder, creating folders as needed and skipping any entry
 * whose path would resolve outside that folder. Paths are built by plain string joining, so
 * destinationPath should end with a separator. For example, "/a/out" with entry "f.txt" gives
 * "/a/outf.txt", which fails the inside check and is skipped.
 */
package com.d3s.s3denglish.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {
    private String zipPath;
    private String destinationPath;

    public ZipExtractor (String zipPath, String destinationPath) {
        this.zipPath = zipPath;
        this.destinationPath = destinationPath;
        ensureDirectory("");
    }

    private void ensureDirectory(String path) {
        File f = new File(destinationPath + path);
        if (!f.isDirectory()) {
            f.mkdirs();
        }
    }

    private boolean isInsideDestination(String entryName) throws IOException {
        // Example: with destination "/a/out/", entry "../x" resolves to "/a/x", which lacks the
        // "/a/out/" prefix. The separator is added so that "/a/outside" does not pass as inside
        // "/a/out".
        String base = new File(destinationPath.isEmpty() ? "." : destinationPath).getCanonicalPath();
        String target = new File(destinationPath + entryName).getCanonicalPath();
        if (target.equals(base)) {
            return true;
        }
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return target.startsWith(base);
    }

    public void extract() {
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry ze = null;

            while ((ze = zis.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + ze.getName());

                if (!isInsideDestination(ze.getName())) {
                    Log.w("Decompress", "Skipping entry outside destination: " + ze.getName());
                    zis.closeEntry();
                    continue;
                }

                if (ze.isDirectory()) {
                    ensureDirectory(ze.getName());
                }
                else {
                    // The entry's folder may come with no entry of its own.
                    new File(destinationPath + ze.getName()).getParentFile().mkdirs();
                    try (FileOutputStream fout = new FileOutputStream(destinationPath + ze.getName())) {
                        for (int c = zis.read(); c != -1; c = zis.read()) {
                            fout.write(c);
                        }
                    }
                    zis.closeEntry();
                }
            }
        }

        catch(Exception e) {
            // Any exception ends extraction and is only logged; entries already written stay in
            // place.
            Log.e("Decompress", "unzip", e);
        }
    }

}
