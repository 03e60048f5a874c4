/*
 * Checks the image-view work of CameraComponentProvider under Robolectric: loading a drawable,
 * tint list and tint mode from a default style attribute, and filtering the view's drawable with
 * the tint list's colour for the view's current state. The context wraps the application in a test
 * theme, so the style attributes passed here resolve through it.
 */
package camera.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tint.TintSpec;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTest {
    /**
     * The theme supplies the tintedImageStyle and plainImageStyle attributes that the tests pass
     * as the default style.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ImageTheme);

    @Test
    public void loadsTheDefaultStylesDrawableTintAndMode() {
        ImageView imageView = new ImageView(context);
        // The style's drawable, tint list and tint mode are applied to a view that had none of
        // them.
        new CameraComponentProvider(imageView).loadImageAttributes(R.attr.tintedImageStyle);
        assertEquals(0xff336699, ((ColorDrawable) imageView.getDrawable()).getColor());
        assertEquals(0xff00ff00, imageView.getImageTintList().getDefaultColor());
        assertEquals(PorterDuff.Mode.MULTIPLY, imageView.getImageTintMode());
    }

    @Test
    public void keepsTheViewsOwnDrawableAndChangesNothingForAnEmptyStyle() {
        ImageView withDrawable = new ImageView(context);
        ColorDrawable own = new ColorDrawable(Color.WHITE);
        withDrawable.setImageDrawable(own);
        // The same style on a view that already has a drawable leaves that drawable object in
        // place.
        new CameraComponentProvider(withDrawable).loadImageAttributes(R.attr.tintedImageStyle);
        assertSame(own, withDrawable.getDrawable());

        ImageView plain = new ImageView(context);
        // A style setting none of the attributes leaves drawable, tint list and tint mode all
        // null.
        new CameraComponentProvider(plain).loadImageAttributes(R.attr.plainImageStyle);
        assertNull(plain.getDrawable());
        assertNull(plain.getImageTintList());
        assertNull(plain.getImageTintMode());
    }

    @Test
    public void tintsTheDrawableWithTheColourOfTheViewsState() {
        // ColorStateList takes the first matching state set, so pressed gives red and the empty
        // set, matching any state, gives blue otherwise.
        ColorStateList tintList = new ColorStateList(
                new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {Color.RED, Color.BLUE});
        ImageView imageView = new ImageView(context);
        ColorDrawable drawable = new ColorDrawable(Color.WHITE);
        imageView.setImageDrawable(drawable);
        CameraComponentProvider provider = new CameraComponentProvider(imageView);
        // The tint comes from the provider's extra field, set directly here rather than read from
        // attributes.
        provider.extra = new TintSpec(tintList, PorterDuff.Mode.SRC_IN);

        // Each call computes the filter from the view's state at that moment; the test calls it
        // again after pressing to see the change.
        provider.applyDrawableTint();
        // PorterDuffColorFilter compares by colour and mode, so a new instance equal in both
        // passes assertEquals.
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), drawable.getColorFilter());
        imageView.setPressed(true);
        provider.applyDrawableTint();
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), drawable.getColorFilter());
    }

    @Test
    public void leavesAViewWithoutDrawableOrTintAsItWas() {
        ImageView empty = new ImageView(context);
        CameraComponentProvider withoutDrawable = new CameraComponentProvider(empty);
        // A tint with a null mode on a view without a drawable: the call must return without
        // creating a drawable.
        withoutDrawable.extra = new TintSpec(ColorStateList.valueOf(Color.RED), null);
        withoutDrawable.applyDrawableTint();
        assertNull(empty.getDrawable());

        ImageView imageView = new ImageView(context);
        ColorDrawable drawable = new ColorDrawable(Color.WHITE);
        imageView.setImageDrawable(drawable);
        // A provider whose extra was never set leaves the drawable without any colour filter.
        new CameraComponentProvider(imageView).applyDrawableTint();
        assertNull(drawable.getColorFilter());
    }
}
