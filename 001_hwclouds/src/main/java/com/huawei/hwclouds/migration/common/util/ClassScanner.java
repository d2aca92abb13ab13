/*
 * Turns a dotted package name into a resource path and collects fully qualified class names from
 * each folder or jar location the class loader reports. Only after that does it load each name and
 * pass it to the handler. The handler sees classes in location order, with names sorted within
 * each location. I/O, URI and loading failures are rethrown unchecked.
 */
package com.huawei.hwclouds.migration.common.util;

import com.huawei.hwclouds.scs.sql.util.ClassHandler;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Finds the classes of a package (and its sub-packages) on the class path, in folders or in jars,
 * and hands each one to a handler.
 */
public class ClassScanner {

    private static final Logger LOGGER = LogManager.getLogger(ClassScanner.class);

    private static final String CLASS_SUFFIX = ".class";

    private final ClassHandler handler;

    public ClassScanner(ClassHandler handler) {
        this.handler = handler;
    }

    /**
     * Calls the handler for every class found under the package.
     *
     * @param packageName package such as "a.b.c"
     */
    public void scan(String packageName) {
        // Example: "a.b.c" becomes "a/b/c", the form that class loader resources and jar entries
        // use.
        String path = packageName.replace('.', '/');
        // The thread's context loader is tried first, and the class's own loader only when no
        // context loader is set.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ClassScanner.class.getClassLoader();
        }
        List<String> classNames = new ArrayList<>();
        try {
            Enumeration<URL> urls = loader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                LOGGER.debug("Scan {} for classes of {}", url, packageName);
                if ("file".equals(url.getProtocol())) {
                    collectFromFolder(new File(url.toURI()), packageName, classNames);
                } else if ("jar".equals(url.getProtocol())) {
                    collectFromJar(url, path, classNames);
                }
            }
            for (String className : classNames) {
                // Passing false loads the class without running its static initialisers; nested
                // classes come through under binary names such as Outer$Inner.
                handler.handle(Class.forName(className, false, loader));
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new ConvertRuntimeException("Failed to scan classes of package " + packageName, e);
        }
    }

    /**
     * Recurses depth first and extends the package name with each folder name, so a/b/c/d/Y.class
     * under package a.b.c yields a.b.c.d.Y.
     */
    private void collectFromFolder(File folder, String packageName, List<String> classNames) {
        File[] files = folder.listFiles();
        // listFiles gives null when the folder cannot be read, and that folder then adds no names.
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                collectFromFolder(file, packageName + "." + name, classNames);
            } else if (isClassFile(name)) {
                classNames.add(packageName + "." + name.substring(0, name.length() - CLASS_SUFFIX.length()));
            }
        }
    }

    private void collectFromJar(URL url, String path, List<String> classNames) throws IOException {
        URLConnection connection = url.openConnection();
        // With caching off, the JarFile is not shared with other connections to the same URL,
        // which matters because try-with-resources closes it.
        connection.setUseCaches(false);
        try (JarFile jarFile = ((JarURLConnection) connection).getJarFile()) {
            List<String> found = new ArrayList<>();
            for (JarEntry entry : Collections.list(jarFile.entries())) {
                String name = entry.getName();
                // The trailing slash keeps package a/b from matching entries of a/bc, while
                // entries of its sub-packages still match.
                if (!entry.isDirectory() && name.startsWith(path + "/") && isClassFile(name)) {
                    found.add(name.substring(0, name.length() - CLASS_SUFFIX.length()).replace('/', '.'));
                }
            }
            Collections.sort(found);
            classNames.addAll(found);
        }
    }

    private static boolean isClassFile(String name) {
        return name.endsWith(CLASS_SUFFIX) && !name.endsWith("package-info.class")
                && !name.endsWith("module-info.class");
    }
}
