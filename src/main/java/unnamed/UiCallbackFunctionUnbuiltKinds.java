/*
 * Runs one small callback chosen by the kind byte on its single argument. Some kinds build views
 * (a space background, or a star-fall view with fixed settings), one adds three shimmer
 * placeholders to an epoxy controller, and several run SQLite statements on a connection. Those
 * statements either read every row of the other-users or palmistry-history table into entities, or
 * delete all rows of one table. The remaining kinds return Unit, FALSE or a void marker, or throw.
 * Each statement case closes its statement in a finally block, including when a column lookup
 * throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.airbnb.epoxy.EpoxyController;

import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.flyingstars.StarfallView;
import com.tellenex.core.model.ArticleModel;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.PrivacyAndTermsFragment;
import com.tellenex.numerology2.ui.fragment.homepage.NumiaClubFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several small callbacks, chosen by {@code kind}. */
/**
 * UiCallbackFunction's kinds that nothing in the app builds (built: 3, 4, 5, 16, 22, 23; 0 is the
 * club screen's). Un-merged from UiCallbackFunction.java (R8 had merged them into that class), lines
 * unchanged; out of the build.
 */
final class UiCallbackFunctionUnbuiltKinds {
  /**
   * Chooses the case and is not checked against the argument's class, so a mismatched argument
   * fails with a ClassCastException in the cast.
   */
  public byte kind;

  /**
   * Casts obj to what the current kind needs and returns that case's value. A kind with no case of
   * its own falls to the default branch.
   */
  public final Object invoke(Object obj) {
    try {
      int i = this.kind;
      HoroscopeScreenType horoscopeScreenType = HoroscopeScreenType.TO_PRIVACY_AND_TERMS;
      NoOpRouter noOpRouter = NoOpRouter.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch (i) {
        case 1:
          Context context = (Context) obj;
          return new SpaceBackgroundView(context, null);
        // The star-fall view gets alpha between 150 and 255, flakes of 8 to 32 dp, speeds from 2
        // to 6 and three flakes. The flakes do not start mid-fall, and fading is on.
        case 2:
          Context it2 = (Context) obj;
          StarfallView starfallView = new StarfallView(it2, null);
          starfallView.setStarflakeAlphaMax(255);
          starfallView.setStarflakeAlphaMin(150);
          starfallView.setStarflakeAngleMax(1);
          starfallView.setStarflakeImage(BitmapFactory.decodeResource(starfallView.getResources(), R.drawable.falling_star));
          // The int cast drops any fraction of the converted size, so for example 21.7 becomes 21
          // pixels.
          starfallView.setStarflakeSizeMaxInPx((int) DimenUtils.dpToPx(32.0F));
          starfallView.setStarflakeSizeMinInPx((int) DimenUtils.dpToPx(8.0F));
          starfallView.setStarflakeSpeedMax(6);
          starfallView.setStarflakeSpeedMin(2);
          starfallView.setStarflakesAlreadyFalling(false);
          starfallView.setStarflakesFadingEnabled(true);
          starfallView.setStarflakesNum(3);
          return starfallView;
        case 6:
          EpoxyController listOfModelsBuilder = (EpoxyController) obj;
          // Always exactly three placeholders, with ids shimmer-0, shimmer-1 and shimmer-2, so the
          // ids are the same on every build.
          for (int i5 = 0; i5 < 3; i5++) {
            ShimmerModel shimmerModel = new ShimmerModel();
            shimmerModel.id("shimmer-" + i5);
            listOfModelsBuilder.add(shimmerModel);
          }
          return unit;
        case 7:
          SQLiteConnection receiver = (SQLiteConnection) obj;
          // Column indexes are looked up by name once, before any step. The mapping therefore does
          // not depend on the column order of SELECT *, and a missing column throws before any row
          // is read.
          SQLiteStatement query = receiver.prepare("SELECT * FROM otherusersentity");
          try {
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
            int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "name");
            int dayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "day");
            int monthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "month");
            int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "year");
            int sexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "sex");
            int cityNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "city_name");
            int cityLongitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "city_longitude");
            int cityLatitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "city_latitude");
            int birthMinuteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "birth_minute");
            int birthHourColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "birth_hour");
            int zodiacSignColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "zodiac_sign");
            ArrayList arrayList = new ArrayList();
            while (query.step()) {
              // isNull is checked first so SQL NULL becomes a Java null rather than 0. Integer
              // columns are read as long and narrowed to int, and real columns are read as double
              // and narrowed to float.
              Long id = query.isNull(idColumn) ? null : Long.valueOf(query.getLong(idColumn));
              String name = query.isNull(nameColumn) ? null : query.getText(nameColumn);
              Integer day = query.isNull(dayColumn) ? null : Integer.valueOf((int) query.getLong(dayColumn));
              Integer month = query.isNull(monthColumn) ? null : Integer.valueOf((int) query.getLong(monthColumn));
              Integer year = query.isNull(yearColumn) ? null : Integer.valueOf((int) query.getLong(yearColumn));
              Integer sex = query.isNull(sexColumn) ? null : Integer.valueOf((int) query.getLong(sexColumn));
              String cityName = query.isNull(cityNameColumn) ? null : query.getText(cityNameColumn);
              Float cityLongitude = query.isNull(cityLongitudeColumn) ? null : Float.valueOf((float) query.getDouble(cityLongitudeColumn));
              Float cityLatitude = query.isNull(cityLatitudeColumn) ? null : Float.valueOf((float) query.getDouble(cityLatitudeColumn));
              Integer birthMinute = query.isNull(birthMinuteColumn) ? null : Integer.valueOf((int) query.getLong(birthMinuteColumn));
              Integer birthHour = query.isNull(birthHourColumn) ? null : Integer.valueOf((int) query.getLong(birthHourColumn));
              Integer zodiacSign = query.isNull(zodiacSignColumn) ? null : Integer.valueOf((int) query.getLong(zodiacSignColumn));
              arrayList.add(new OtherUsersEntity(id, name, day, month, year, sex, cityName, cityLongitude, cityLatitude, birthMinute, birthHour, zodiacSign));
            }
            // An empty table gives an empty list, not null, and the finally block still closes the
            // statement after this return.
            return arrayList;
          } finally {
            query.close();
          }
        case 8:
          SQLiteConnection receiver2 = (SQLiteConnection) obj;
          // The same query and row mapping as kind 7, so both kinds return equal lists for the
          // same table contents.
          SQLiteStatement query2 = receiver2.prepare("SELECT * FROM otherusersentity");
          try {
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query2, "id");
            int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query2, "name");
            int dayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query2, "day");
            int monthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query2, "month");
            int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query2, "year");
            int sexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query2, "sex");
            int cityNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query2, "city_name");
            int cityLongitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query2, "city_longitude");
            int cityLatitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query2, "city_latitude");
            int birthMinuteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query2, "birth_minute");
            int birthHourColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query2, "birth_hour");
            int zodiacSignColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query2, "zodiac_sign");
            ArrayList arrayList2 = new ArrayList();
            while (query2.step()) {
              Long id = query2.isNull(idColumn) ? null : Long.valueOf(query2.getLong(idColumn));
              String name = query2.isNull(nameColumn) ? null : query2.getText(nameColumn);
              Integer num = query2.isNull(dayColumn) ? null : Integer.valueOf((int) query2.getLong(dayColumn));
              Integer num2 = query2.isNull(monthColumn) ? null : Integer.valueOf((int) query2.getLong(monthColumn));
              Integer num3 = query2.isNull(yearColumn) ? null : Integer.valueOf((int) query2.getLong(yearColumn));
              Integer num4 = query2.isNull(sexColumn) ? null : Integer.valueOf((int) query2.getLong(sexColumn));
              String cityName = query2.isNull(cityNameColumn) ? null : query2.getText(cityNameColumn);
              Float cityLongitude = query2.isNull(cityLongitudeColumn) ? null : Float.valueOf((float) query2.getDouble(cityLongitudeColumn));
              Float cityLatitude = query2.isNull(cityLatitudeColumn) ? null : Float.valueOf((float) query2.getDouble(cityLatitudeColumn));
              Integer birthMinute = query2.isNull(birthMinuteColumn) ? null : Integer.valueOf((int) query2.getLong(birthMinuteColumn));
              Integer birthHour = query2.isNull(birthHourColumn) ? null : Integer.valueOf((int) query2.getLong(birthHourColumn));
              // The zodiac sign is read inline with the same null check as the other columns.
              arrayList2.add(new OtherUsersEntity(id, name, num, num2, num3, num4, cityName, cityLongitude, cityLatitude, birthMinute, birthHour, query2.isNull(zodiacSignColumn) ? null : Integer.valueOf((int) query2.getLong(zodiacSignColumn))));
            }
            return arrayList2;
          } finally {
            query2.close();
          }
        case 9:
          SQLiteConnection receiver3 = (SQLiteConnection) obj;
          SQLiteStatement query3 = receiver3.prepare("DELETE FROM otherusersentity");
          try {
            // A DELETE yields no rows, so a single step runs it completely. An empty table is
            // deleted without error, and Unit is returned either way.
            query3.step();
            return unit;
          } finally {
            query3.close();
          }
        case 10:
          // These kinds throw whatever ActionErrors.unexpected returns for the argument, so
          // calling them is always an error.
          throw ActionErrors.unexpected(obj);
        case 11:
          throw ActionErrors.unexpected(obj);
        case 12:
          SQLiteConnection receiver4 = (SQLiteConnection) obj;
          SQLiteStatement query4 = receiver4.prepare("DELETE FROM palmistry_history");
          try {
            query4.step();
            return unit;
          } finally {
            query4.close();
          }
        case 13:
          SQLiteConnection receiver5 = (SQLiteConnection) obj;
          // Returns every palmistry-history row as an entity of its id and content.
          SQLiteStatement query5 = receiver5.prepare("SELECT * FROM palmistry_history");
          try {
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "id");
            int contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "content");
            ArrayList arrayList3 = new ArrayList();
            while (query5.step()) {
              // Unlike the other-users read, id and content are taken without isNull checks.
              arrayList3.add(new PalmistryHistoryEntity(query5.getLong(idColumn), query5.getText(contentColumn)));
            }
            return arrayList3;
          } finally {
            query5.close();
          }
        case 14:
          SQLiteConnection receiver6 = (SQLiteConnection) obj;
          // The same one-step delete pattern, here emptying the palmistry results table.
          SQLiteStatement query6 = receiver6.prepare("DELETE FROM palmistry_results");
          try {
            query6.step();
            return unit;
          } finally {
            query6.close();
          }
        case 15:
          SQLiteConnection receiver7 = (SQLiteConnection) obj;
          SQLiteStatement query7 = receiver7.prepare("DELETE FROM orders_palmistry");
          try {
            query7.step();
            return unit;
          } finally {
            query7.close();
          }
        case 17:
          SQLiteConnection receiver8 = (SQLiteConnection) obj;
          // The same one-step delete pattern, here emptying the payment transactions table.
          SQLiteStatement query8 = receiver8.prepare("DELETE FROM payment_transactions");
          try {
            query8.step();
            return unit;
          } finally {
            query8.close();
          }
        case 18:
          SQLiteConnection receiver9 = (SQLiteConnection) obj;
          SQLiteStatement query9 = receiver9.prepare("DELETE FROM personalnumberentity");
          try {
            query9.step();
            return unit;
          } finally {
            query9.close();
          }
        case 19:
          throw ActionErrors.unexpected(obj);
        case 20:
          // The cast still throws for a non-null argument of another class, even though the value
          // is not used afterwards.
          RecyclerView it8 = (RecyclerView) obj;
          return unit;
        case 21:
          // Only null can pass a cast to Void, so this kind returns the void marker only for a
          // null argument.
          Void ignored = (Void) obj;
          return VoidValue.INSTANCE;
        case 24:
          List it9 = (List) obj;
          return unit;
        case 25:
          Validator it10 = (Validator) obj;
          // Answers FALSE whatever validator is passed.
          return Boolean.FALSE;
        case 26:
          JSONObject it11 = (JSONObject) obj;
          return unit;
        case 27:
          MessageInput input = (MessageInput) obj;
          return unit;
        case 28:
          PurchaseFlowState it12 = (PurchaseFlowState) obj;
          return unit;
        // Any kind without its own case ends up here, so its argument must be a PurchaseFlowState
        // or null.
        default:
          PurchaseFlowState it13 = (PurchaseFlowState) obj;
          return unit;
      }
    } catch (Throwable th2) {
      // Rethrows unchanged, so a statement's exception still leaves invoke after its finally block
      // has closed the statement.
      throw th2;
    }
  }
}
