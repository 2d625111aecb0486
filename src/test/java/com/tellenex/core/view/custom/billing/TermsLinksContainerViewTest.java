/*
 * Builds a TermsLinksContainerView under a chosen default locale, finds the one clickable span in
 * its terms text and clicks it. The click goes to the view's terms router, here a list that
 * records each NavDirections. The test then reads the page address and title id from the recorded
 * arguments.
 */
package com.tellenex.core.view.custom.billing;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.navigation.NavDirections;

import com.tellenex.core.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A terms link opens the terms page of the app's language, through the screen's terms router. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TermsLinksContainerViewTest {

  /**
   * tapTerms changes the JVM-wide default locale, so the value from before the test is put back
   * afterwards to keep later tests unaffected.
   */
  private final Locale saved = Locale.getDefault();

  @After
  public void restoreLocale() {
    Locale.setDefault(saved);
  }

  @Test
  public void termsLinkOpensThePageOfTheLanguage() {
    // Russian gives the _ru page and English the _en page.
    assertEquals("https://legal-docs.example/terms_ru.html", tapTerms(new Locale("ru")).getString("pr_url"));
    Bundle english = tapTerms(Locale.ENGLISH);
    assertEquals("https://legal-docs.example/terms_en.html", english.getString("pr_url"));
    assertEquals(R.string.tinkoff_terms_of_use, english.getInt("pr_title"));
  }

  private static Bundle tapTerms(Locale locale) {
    Locale.setDefault(locale);
    Application app = RuntimeEnvironment.getApplication();
    TermsLinksContainerView view = new TermsLinksContainerView(app, null);
    List<NavDirections> opened = new ArrayList<>();
    view.setTermsRouter(opened::add);
    TextView terms = view.findViewById(R.id.promo_terms);
    Spanned text = (Spanned) terms.getText();
    ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
    // There must be exactly one span, and it must cover the whole promo_terms string.
    assertEquals(1, links.length);
    assertEquals(app.getString(R.string.promo_terms),
        text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
    links[0].onClick(terms);
    assertEquals(1, opened.size());
    // The recorded action leads to the privacy and terms screen, and its arguments carry the page
    // address and title.
    assertEquals(R.id.privacyAndTermsFragment, opened.get(0).getActionId());
    return opened.get(0).getArguments();
  }
}
