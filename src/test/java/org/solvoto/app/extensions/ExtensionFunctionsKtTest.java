/*
 * Builds a temporary folder holding a folder that holds a three-byte file, then checks that
 * ExtensionFunctionsKtKt.delete reports success and the outer folder is gone.
 */
package org.solvoto.app.extensions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The app's file extensions (ExtensionFunctionsKt): deleting a folder takes what it holds with it.
 */
public class ExtensionFunctionsKtTest {

    @Test
    public void deleteRemovesAFolderWithAFilledFolderInside() throws Exception {
        File folder = Files.createTempDirectory("drafts").toFile();
        File inner = new File(folder, "photos");
        // mkdir returns false if the folder could not be made, which would make the later check
        // meaningless.
        assertTrue(inner.mkdir());
        Files.write(new File(inner, "cover.png").toPath(), new byte[] {1, 2, 3});

        assertTrue(ExtensionFunctionsKtKt.delete(folder));
        assertFalse(folder.exists());
    }
}
