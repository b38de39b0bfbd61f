// Stand-in for androidx.core.content.FileProvider.SimplePathStrategy under the name RootPaths: the provider's named roots, and the
// content Uri of a file under one of them (and back).
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class RootPaths {
    public final String authority;
    public final HashMap roots = new HashMap();

    public RootPaths(String authority) {
        this.authority = authority;
    }

    public void addRoot(String name, File root) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Name must not be empty");
        }
        try {
            roots.put(name, root.getCanonicalFile());
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
        }
    }

    /** The content Uri of the file: the longest root that holds it names the first path segment. */
    @SuppressWarnings("unchecked")
    public Uri getUriForFile(File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        Map.Entry<String, File> best = null;
        for (Object o : roots.entrySet()) {
            Map.Entry<String, File> root = (Map.Entry<String, File>) o;
            String rootPath = androidx.core.content.FileProvider.d(root.getValue().getPath());
            String p = androidx.core.content.FileProvider.d(path);
            if ((p.equals(rootPath) || p.startsWith(rootPath + "/"))
                    && (best == null || rootPath.length() > best.getValue().getPath().length())) {
                best = root;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        String rootPath = best.getValue().getPath();
        // A file that is its root itself gives an empty path here, unlike FileProvider, which
        // skips the root and a separator and so throws StringIndexOutOfBoundsException.
        String rest = rootPath.endsWith("/") ? path.substring(rootPath.length()) : path.substring(Math.min(path.length(), rootPath.length() + 1));
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(best.getKey()) + '/' + Uri.encode(rest, "/")).build();
    }

    /** The file a content Uri names; throws when it is outside its root. */
    public File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, split));
        path = Uri.decode(path.substring(split + 1));
        File root = (File) roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = new File(root, path);
        try {
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        String filePath = file.getPath();
        String rootPath = root.getPath();
        if (!filePath.equals(rootPath) && !filePath.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/")) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }
}
