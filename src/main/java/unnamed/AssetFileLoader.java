/*
 * Holds two unrelated setups in one set of Object-typed fields. The first constructor stores an
 * executor, a load callback and a files directory, and picks a byte table by API level;
 * openAssetStream opens assets and reports compressed ones to the callback, and postMessage queues
 * a TaskRunnable on the executor. The second constructor stores text inputs in the same fields,
 * and updateSource builds a RequestBuilder from them, reusing the current one while it still fits.
 * Which meaning a field has depends on the constructor used, and calling the other setup's methods
 * throws ClassCastException.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public final Object executor;
    public final Object loader;
    public final Object files;
    public final Object buildVariantBytes;
    public Object current;
    public Serializable pendingSource;
    public Object cache;
    public boolean loaded;

    public AssetFileLoader(AssetManager assetManager, Executor executor, AssetLoadCallback loader, String current, File filesDir) {
        this.loaded = false;
        this.executor = executor;
        this.loader = loader;
        this.current = current;
        this.files = filesDir;
        int sdkInt = Build.VERSION.SDK_INT;
        byte[] bytes = null;
        // API levels 26 to 34 get a table: 26 and 27 each have their own, 28–30 share one, and
        // 31–34 share one. Any level below 26 or above 34 leaves buildVariantBytes null.
        if (sdkInt <= 34) {
            switch (sdkInt) {
                case 26:
                    bytes = ProfileVersionBytes.FOR_API_26;
                    break;
                case 27:
                    bytes = ProfileVersionBytes.FOR_API_27;
                    break;
                case 28:
                case 29:
                case 30:
                    bytes = ProfileVersionBytes.FOR_API_28;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    bytes = ProfileVersionBytes.FOR_API_31;
                    break;
                default:
                    break;
            }
        }
        this.buildVariantBytes = bytes;
    }

    public void postMessage(int i, Serializable payload) {
        ((Executor) this.executor).execute(new TaskRunnable(i, 2, this, payload));
    }

    /**
     * Returns null instead of throwing when the asset cannot be opened as a file descriptor.
     * openFd fails in this way for assets stored compressed, which is why a message mentioning
     * "compressed" triggers the callback first.
     */
    public FileInputStream openAssetStream(AssetManager assetManager, String ref) throws IOException {
        try {
            return assetManager.openFd(ref).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                ((AssetLoadCallback) this.loader).onCompressedAsset();
            }
            return null;
        }
    }

    public AssetFileLoader(AnnotatedText annotatedText, TextStyle textStyle, boolean z, LayoutDensity density, FontResolver fontResolver, List list) {
        this.loaded = false;
        this.executor = annotatedText;
        this.loader = textStyle;
        // Overwrites the false set just above with the caller's flag.
        this.loaded = z;
        this.buildVariantBytes = density;
        this.cache = fontResolver;
        this.files = list;
    }

    public void updateSource(TextDirection textDirection) {
        RequestBuilder requestBuilder = (RequestBuilder) this.current;
        // Rebuilds when there is no builder yet, when the direction differs by reference from the
        // last one, or when the builder reports itself outdated. Otherwise the existing builder is
        // kept.
        if (requestBuilder == null || textDirection != ((TextDirection) this.pendingSource) || requestBuilder.isOutdated()) {
            this.pendingSource = textDirection;
            AnnotatedText annotatedText = (AnnotatedText) this.executor;
            TextStyle textStyle = SettingsScreens.mergeTextStyle((TextStyle) this.loader, textDirection);
            LayoutDensity density = (LayoutDensity) this.buildVariantBytes;
            FontResolver fontResolver = (FontResolver) this.cache;
            List list = (List) this.files;
            requestBuilder = new RequestBuilder(annotatedText, textStyle, list, density, fontResolver);
        }
        // Stored whether it was newly built or reused.
        this.current = requestBuilder;
    }
}
