package com.huawei.db.migration.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Creates output files and folders that only their owner may read and write.
 * A path whose last name has no extension (such as the output folder given with -O) is created
 * as a folder; any other path as a file.
 */
public class SetFilePermission {

    private static final Logger LOGGER = LogManager.getLogger(SetFilePermission.class);

    private static final Set<PosixFilePermission> FILE_PERMISSION = PosixFilePermissions.fromString("rw-------");

    private static final Set<PosixFilePermission> FOLDER_PERMISSION = PosixFilePermissions.fromString("rwx------");

    /**
     * Creates the file (or folder, for a name without extension) with owner-only permissions.
     *
     * @param fileName path to create
     * @return true if it was created; false if it already exists or cannot be created
     */
    public static boolean createFileWithPermissionInLinux(String fileName) {
        Path path = Paths.get(fileName);
        try {
            // A folder that already exists returns false here instead of being reused, unlike
            // createFolderWithPermissionInLinux.
            if (isFolderName(path)) {
                if (Files.exists(path)) {
                    return false;
                }
                // Permissions are set at creation, so the folder is never briefly open to others;
                // the umask can still narrow them. Missing parents get the same mode.
                Files.createDirectories(path, PosixFilePermissions.asFileAttribute(FOLDER_PERMISSION));
            } else {
                // Throws FileAlreadyExistsException, an IOException, when the file exists, so
                // false covers that case too.
                Files.createFile(path, PosixFilePermissions.asFileAttribute(FILE_PERMISSION));
            }
            return true;
        } catch (IOException | UnsupportedOperationException e) {
            LOGGER.error("Failed to create {}: {}", fileName, e.toString());
            return false;
        }
    }

    /**
     * Windows form of {@link #createFileWithPermissionInLinux(String)}.
     *
     * @param fileName path to create
     * @return true if it was created; false if it already exists or cannot be created
     */
    public static boolean createFileWithPermissionInWin(String fileName) {
        File file = new File(fileName);
        try {
            boolean isFolder = isFolderName(file.toPath());
            // java.io reports failure by return value, so an existing path gives false without
            // logging.
            boolean isCreated = isFolder ? file.mkdirs() : file.createNewFile();
            if (isCreated) {
                // Applied only to what was just created, so an existing path keeps its
                // permissions.
                setOwnerOnly(file, isFolder);
            }
            return isCreated;
        } catch (IOException e) {
            LOGGER.error("Failed to create {}: {}", fileName, e.toString());
            return false;
        }
    }

    /**
     * Creates a folder with owner-only permissions.
     *
     * @param folderName folder to create
     * @param createParents also create missing parent folders; with false the parent must exist
     * @return true if the folder exists afterwards
     */
    public static boolean createFolderWithPermissionInLinux(String folderName, boolean createParents) {
        Path path = Paths.get(folderName);
        if (Files.isDirectory(path)) {
            return true;
        }
        FileAttribute<Set<PosixFilePermission>> attribute = PosixFilePermissions.asFileAttribute(FOLDER_PERMISSION);
        try {
            if (createParents) {
                Files.createDirectories(path, attribute);
            } else {
                // Fails when the parent is missing or the path exists as a file.
                Files.createDirectory(path, attribute);
            }
            return true;
        } catch (IOException | UnsupportedOperationException e) {
            LOGGER.error("Failed to create folder {}: {}", folderName, e.toString());
            return false;
        }
    }

    /**
     * Windows form of {@link #createFolderWithPermissionInLinux(String, boolean)}.
     *
     * @param folderName folder to create
     * @param createParents also create missing parent folders; with false the parent must exist
     * @return true if the folder exists afterwards
     */
    public static boolean createFolderWithPermissionInWin(String folderName, boolean createParents) {
        File folder = new File(folderName);
        if (folder.isDirectory()) {
            return true;
        }
        boolean isCreated = createParents ? folder.mkdirs() : folder.mkdir();
        if (isCreated) {
            setOwnerOnly(folder, true);
        } else {
            LOGGER.error("Failed to create folder {}", folderName);
        }
        return isCreated;
    }

    /**
     * Examples: "out" and the root path, which has no file name, are folders; "a.sql", ".env" and
     * "out.v2" are files.
     */
    private static boolean isFolderName(Path path) {
        Path name = path.getFileName();
        return name == null || FilenameUtils.getExtension(name.toString()).isEmpty();
    }

    private static void setOwnerOnly(File file, boolean isFolder) {
        // Revoke for everyone first, then grant the owner; the other order would leave the owner
        // without access.
        file.setReadable(false, false);
        file.setReadable(true, true);
        file.setWritable(false, false);
        file.setWritable(true, true);
        // Execute on a folder is needed to enter it, so the owner keeps it there.
        if (isFolder) {
            file.setExecutable(false, false);
            file.setExecutable(true, true);
        }
    }
}
