/*
 * Drives a card layout that shows a photo, an editable name, a pencil icon that starts editing,
 * and a swipe layout. Child views are looked up by id on every access, so the inflated layout must
 * contain them. Callers wire behavior through the setters. setPencilClick installs both the pencil
 * click and the name's editor-action listener. setIsNameEditable(false) removes that editor
 * listener again, so after re-enabling editing, another setPencilClick call is needed to restore
 * name submission.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alexandrius.accordionswipelayout.library.SwipeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.numerology2.R;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class PalmCardView extends FrameLayout {
    /**
     * Opens the keyboard on the name field, focuses it and places the cursor after the last
     * character, so typing appends to the current name.
     */
    public static final void onPencilClick(PalmCardView palmCardView, View it) {
        it.getClass();
        EditText etName = palmCardView.getEtName();
        etName.getClass();
        ViewClicks.showKeyboard(etName);
        palmCardView.getEtName().requestFocus();
        EditText etName2 = palmCardView.getEtName();
        etName2.setSelection(palmCardView.getEtName().getText().length());
    }

    /**
     * On Done, drops focus from the name and passes the typed text to valueFunction; empty text or
     * a null function ends editing without a callback.
     */
    public static final void onNameEditorAction(PalmCardView palmCardView, ValueFunction valueFunction, int i) {
        // Every other editor action is ignored.
        if (i == EditorInfo.IME_ACTION_DONE) {
            palmCardView.getEtName().clearFocus();
            if (Intrinsics.areEqual(palmCardView.getEtName().getText().toString(), "") || valueFunction == null) {
                return;
            }
            valueFunction.invoke(palmCardView.getEtName().getText().toString());
        }
    }

    public PalmCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    private final EditText getEtName() {
        return (EditText) findViewById(R.id.name);
    }

    private final ImageView getIvPencil() {
        return (ImageView) findViewById(R.id.pencil);
    }

    private final SimpleDraweeView getIvPhoto() {
        return (SimpleDraweeView) findViewById(R.id.photo);
    }

    private final SwipeLayout getSlSwipe() {
        return (SwipeLayout) findViewById(R.id.swipe_layout);
    }

    /**
     * Turning editing off also detaches the name's editor-action listener; turning it on shows the
     * pencil but leaves the listener as it is.
     */
    public final void setIsNameEditable(boolean z) {
        if (z) {
            getIvPencil().setVisibility(View.VISIBLE);
        } else {
            getEtName().setOnEditorActionListener(null);
            getIvPencil().setVisibility(View.GONE);
        }
        getEtName().setEnabled(z);
        getSlSwipe().setSwipeEnabled(z);
    }

    /**
     * An empty String is shown as the palm_card_empty_name text instead; every call also makes the
     * field non-clickable.
     */
    public final void setName(CharSequence charSequence) {
        CharSequence str;
        charSequence.getClass();
        getEtName().setClickable(false);
        EditText etName = getEtName();
        if (charSequence.equals("")) {
            str = getContext().getString(R.string.palm_card_empty_name);
        } else {
            str = charSequence;
        }
        etName.setText(Editable.Factory.getInstance().newEditable(str.toString()));
    }

    public final void setOnCardClick(ActionFunction actionFunction) {
        View findViewById = findViewById(R.id.rootizi);
        findViewById.getClass();
        ViewClicks.setClickListener(findViewById, new ClickAction(actionFunction, (byte) 25));
    }

    public final void setPencilClick(ValueFunction valueFunction) {
        ImageView ivPencil = getIvPencil();
        ivPencil.getClass();
        ViewClicks.setClickListener(ivPencil, new Callback(this, (byte) 29));
        getEtName().setOnEditorActionListener(new NameEditorListener(this, valueFunction));
    }

    /**
     * A null string throws before the try block. Any failure inside it, such as a bad URI, is
     * printed and swallowed, leaving the previous photo. Passing the old controller lets Fresco
     * reuse it for the new request.
     */
    public final void setPhoto(String str) {
        str.getClass();
        try {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(str)).build();
            SimpleDraweeView ivPhoto = getIvPhoto();
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setImageRequest(request);
            builder.setOldController(getIvPhoto().getController());
            ivPhoto.setController(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
