// Stand-in for kotlin.jvm.internal.Intrinsics and kotlinx.coroutines.BuildersKt.launch (merged by R8 with app composables) under an invented name: ks1 under the name its callers use.
// The app composable here: the live screen's audience panel.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.galdario.GaldaRioApp;

public final class Common extends ks1 {
    private Common() {
    }

    /** RectangleShape. */
    public static final RoundedShape rectangleShape = CornerShape.RECTANGLE;

    /**
     * The live screen's audience panel, a Dialog node that onClose dismisses. While the session is
     * not shared: the audience title and hint, a Share that starts sharing it (onSessionAction) and
     * Close; once it is live, the share screen (shareScreen). Then who holds the floor (the host can
     * pause or resume it and end it) and who waits for it (the host can let them speak, onAllow with
     * their id), and Refresh, which reloads the listeners.
     */
    public static void audienceFloorPanel(AudienceFloor floor, AudienceRoster roster, AudienceSettings settings,
            AudienceState audience, boolean isHost, Callback2 onAllow, Clock2 onMute, Clock2 onUnmute, Clock2 onEnd,
            Callback2 onShare, Callback2 onKick, Clock2 onRefresh, Clock2 onSessionAction, Clock2 onStop, Clock2 onClose,
            Composer composer, int changed) {
        composer.startRestartGroup(-1290551627);
        WidgetNodes.emit(composer, "Dialog", null, null, null, true, null, null, onClose, (c, ch) -> {
            ag0 inner = (ag0) c;
            boolean live = audience != null && audience.isLive();
            if (!live) {
                SessionUi.text(app.galdario.R.string.aud_title, inner);
                SessionUi.text(app.galdario.R.string.aud_share_hint, inner);
                SessionUi.textButton(onSessionAction, StringResources.getString(app.galdario.R.string.share, inner), inner);
            } else {
                shareScreen(roster, isHost, onShare, onKick, onRefresh, onStop, onClose, inner);
            }
            AudienceFloor.Speaker holder = floor.isHeld() ? floor.holder : null;
            if (holder != null) {
                SessionUi.text(guestName(roster, holder.userId, inner), inner);
                if (isHost) {
                    if (floor.muted) {
                        SessionUi.textButton(onUnmute, StringResources.getString(app.galdario.R.string.resume, inner), inner);
                    } else {
                        SessionUi.textButton(onMute, StringResources.getString(app.galdario.R.string.pause, inner), inner);
                    }
                    SessionUi.textButton(onEnd, StringResources.getString(app.galdario.R.string.stop, inner), inner);
                }
            }
            for (AudienceFloor.Speaker waiting : floor.queue) {
                SessionUi.text(guestName(roster, waiting.userId, inner), inner);
                if (isHost) {
                    String userId = waiting.userId;
                    SessionUi.textButton(() -> onAllow.invoke(userId), StringResources.getString(app.galdario.R.string.enable, inner), inner);
                }
            }
            if (!live) {
                SessionUi.text(app.galdario.R.string.aud_none_yet, inner);
            }
            SessionUi.textButton(onRefresh, StringResources.getString(app.galdario.R.string.term_topic_refresh, inner), inner);
            if (!live) {
                SessionUi.textButton(onClose, StringResources.getString(app.galdario.R.string.close, inner), inner);
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }

    /**
     * The share screen of the live audience: the join link and code, the code to scan (remembered
     * for its link) and print, the listeners each with Delete (onKick), Stop (onStop) and Close.
     */
    private static void shareScreen(AudienceRoster roster, boolean isHost, Callback2 onShare, Callback2 onKick,
            Clock2 onRefresh, Clock2 onStop, Clock2 onClose, ag0 composer) {
        GaldaRioApp app = GaldaRioApp.get();
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        RecordingState state = (RecordingState) app.session().state.getValue();
        boolean urlChanged = composer.changed(state.sessionUrl);
        Object scan = composer.rememberedValue();
        if (urlChanged || scan == ComposeEmptyKeys.EMPTY) {
            android.graphics.Bitmap image = state.sessionUrl == null ? null : QrDialogs.encode(state.sessionUrl, 512);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            if (image != null) {
                image.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
            }
            scan = new ScanData(image == null ? null : png.toByteArray(), state.audienceCode);
            composer.updateRememberedValue(scan);
        }
        ScanData code = (ScanData) scan;
        Clock2 onPrint = () -> {
            printCode(context, ScanImages.toBitmap(code.imageData));
            return kotlin.Unit.INSTANCE;
        };
        new ShareContent(new ShareState(state.audienceCode, state.sessionUrl, false, null), ShareSummary.of(roster, true), isHost,
                null, null, onRefresh, () -> onShare.invoke(null), null, code, null, context, onPrint, app.appScope, onKick, app,
                onStop, onClose).invoke(null, composer, 0);
    }

    /** Prints the code to scan as one page with the code in its middle. */
    private static void printCode(android.content.Context context, android.graphics.Bitmap image) {
        android.print.PrintManager printer = (android.print.PrintManager) context.getSystemService(android.content.Context.PRINT_SERVICE);
        printer.print(context.getString(app.galdario.R.string.aud_print_scan), new android.print.PrintDocumentAdapter() {
            @Override
            public void onLayout(android.print.PrintAttributes oldAttributes, android.print.PrintAttributes newAttributes,
                    android.os.CancellationSignal cancel, LayoutResultCallback callback, android.os.Bundle extras) {
                callback.onLayoutFinished(new android.print.PrintDocumentInfo.Builder("join-code.pdf")
                        .setContentType(android.print.PrintDocumentInfo.CONTENT_TYPE_PHOTO).setPageCount(1).build(), true);
            }

            @Override
            public void onWrite(android.print.PageRange[] pages, android.os.ParcelFileDescriptor destination,
                    android.os.CancellationSignal cancel, WriteResultCallback callback) {
                android.graphics.pdf.PdfDocument pdf = new android.graphics.pdf.PdfDocument();
                android.graphics.pdf.PdfDocument.Page page = pdf.startPage(new android.graphics.pdf.PdfDocument.PageInfo.Builder(595, 842, 1).create());
                page.getCanvas().drawBitmap(image, null, new android.graphics.Rect(97, 221, 497, 621), null);
                pdf.finishPage(page);
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(destination.getFileDescriptor())) {
                    pdf.writeTo(out);
                    callback.onWriteFinished(new android.print.PageRange[]{android.print.PageRange.ALL_PAGES});
                } catch (java.io.IOException e) {
                    callback.onWriteFailed(e.getMessage());
                } finally {
                    pdf.close();
                }
            }
        }, null);
    }

    /** A listener's name from the roster, "Guest" when the roster does not name them. */
    private static String guestName(AudienceRoster roster, String userId, ag0 composer) {
        if (roster != null) {
            for (AudienceRoster.Guest guest : roster.entries) {
                if (guest.userId.equals(userId) && guest.name != null) {
                    return guest.name;
                }
            }
        }
        return StringResources.getString(app.galdario.R.string.aud_guest, composer);
    }
}
