package unnamed;

import android.graphics.Bitmap;

import app.galdario.R;

import kotlin.Unit;

/** The invite sheet's code box content (kind 12): the QR code of the link to share. */
public final class LinkCodeContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int kind;
    public final ShareLink link;

    public LinkCodeContent(int kind, ShareLink link) {
        this.kind = kind;
        this.link = link;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ag0 c = (ag0) composer;
        // The bitmap is made again only when the link changes.
        boolean linkChanged = c.changed(link.link);
        Object remembered = c.rememberedValue();
        if (linkChanged || remembered == ComposerKeys.EMPTY) {
            remembered = QrDialogs.encode(link.link, 512);
            c.updateRememberedValue(remembered);
        }
        if (remembered != null) {
            CompletedState.QrImage(new BitmapImage((Bitmap) remembered), UiText.string(R.string.referral_qr_description, c), null, c);
        }
        return Unit.INSTANCE;
    }

    /** As the content of a Box (scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
