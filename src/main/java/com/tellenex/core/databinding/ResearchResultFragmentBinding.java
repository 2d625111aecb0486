/*
 * Gives typed access to the research_result_fragment layout, whose NumerologyFragmentContainer
 * root holds a drawee logo and a text content view. inflate builds and optionally attaches the
 * tree, then bind casts the root and looks up both children in order. If both are found, bind
 * returns a binding. Otherwise it logs the missing id and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.numerology2.R;

import unnamed.ProblemLogger;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ResearchResultFragmentBinding implements ViewBinding {

    public final NumerologyFragmentContainer rootView;

    /**
     * Refers to the same object as rootView.
     */
    public final NumerologyFragmentContainer container;

    public final SimpleDraweeView researchResultLogo;

    public final NumerologyTextContentView researchResultText;

    public ResearchResultFragmentBinding(NumerologyFragmentContainer rootView,
                                         NumerologyFragmentContainer container,
                                         SimpleDraweeView researchResultLogo,
                                         NumerologyTextContentView researchResultText) {
        this.rootView = rootView;
        this.container = container;
        this.researchResultLogo = researchResultLogo;
        this.researchResultText = researchResultText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ResearchResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Not attaching during inflation keeps the returned view as the layout root, which bind
        // requires.
        View root = inflater.inflate(R.layout.research_result_fragment, parent, false);
        // parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ResearchResultFragmentBinding bind(View rootView) {
        // This cast sits outside the missingId block, so a wrongly typed root throws rather than
        // being logged.
        NumerologyFragmentContainer container = (NumerologyFragmentContainer) rootView;

        // id is set before the block because the first lookup uses it directly. Each later step
        // reassigns it before its own lookup.
        int id = R.id.research_result_logo;
        // Any missing view leaves the block with its id for the error report below.
        missingId: {
            SimpleDraweeView researchResultLogo = ViewBindings.findChildViewById(rootView, id);
            if (researchResultLogo == null) {
                break missingId;
            }

            id = R.id.research_result_text;
            NumerologyTextContentView researchResultText = ViewBindings.findChildViewById(rootView, id);
            if (researchResultText == null) {
                break missingId;
            }

            // Casting rootView again yields the same object as container.
            return new ResearchResultFragmentBinding((NumerologyFragmentContainer) rootView, container,
                    researchResultLogo, researchResultText);
        }
        // Reports research_result_logo if the first lookup fails, or research_result_text if only
        // the second does.
        ProblemLogger.log(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
