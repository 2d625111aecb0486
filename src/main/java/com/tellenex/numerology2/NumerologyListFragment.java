/*
 * Builds and shows the list of readings for one stored user. onCreateView reads the user id from
 * the fragment arguments, loads that user through the shared UserDbHelper, and hands the entries
 * built by fetchData to a NumerologyListAdapter. Tapping an entry passes its title, matrix fields,
 * details and description to the hosting ActivityMain. fetchData opens its own NumerologyDbHelper,
 * fills one Numerology per reading from values computed by User and text looked up by table name,
 * then closes the helper. The arguments must carry ARG_USER_ID before the view is created, and the
 * host must be an ActivityMain that has an action bar.
 */
package com.tellenex.numerology2;

import android.app.ActionBar;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class NumerologyListFragment extends Fragment {
	/**
	 * Replaced in onCreateView by the stored user; the empty User is only held until then.
	 */
	private User user = new User();
	private ListView numerologyListView;
	public static final String ARG_USER_ID = "user_id";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_numerology_list,
				container, false);
		// If the arguments lack ARG_USER_ID, Bundle.getInt yields 0, and that id is looked up like
		// any other.
		int user_id = (int) this.getArguments().getInt(ARG_USER_ID);
		numerologyListView = (ListView) rootView
				.findViewById(R.id.numerologylist);
		// get the selected user from DB
		UserDbHelper db = UserDbHelper.getInstance(getActivity().getBaseContext());
		// The user must be loaded before fetchData, since every entry is derived from this object.
		user = db.getUserById(user_id);
		// fetchData runs synchronously here, so all database lookups finish before the list gets
		// its adapter.
		numerologyListView.setAdapter(new NumerologyListAdapter(getActivity()
				.getBaseContext(), fetchData(user)));

		numerologyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The cast relies on the adapter holding the Numerology objects built by
				// fetchData.
				Object o = numerologyListView.getItemAtPosition(position);
				Numerology numerology = (Numerology) o;
				((ActivityMain) getActivity()).showNumerologyDetailsFragment(
						numerology.getTitle(), numerology.getMatrixDetails(),
						numerology.getMatrixGridData(),
						numerology.getDetails(), numerology.getDescription());
			}
		});
		
		/* SET ACTIONBAR HEADER STRING */
		ActionBar abar = getActivity().getActionBar();
		// Title and subtitle come from the loaded user, so the bar names the person whose readings
		// are listed.
		abar.setTitle(user.getName());
		abar.setSubtitle(String.valueOf(user.getStringFullBirthday()));
		return rootView;
	}

	/**
	 * Builds the entries in a fixed order with ids 0 to 21. Each entry's table name is both the
	 * lookup key and the picture name, sometimes suffixed with "_" and the computed result. Only
	 * the meaning-of-name entry can be dropped, so when it is missing, list positions are one less
	 * than the ids.
	 */
	private ArrayList<Numerology> fetchData(User user) {
		// A fresh helper for each call; it is closed once every entry has been built.
		NumerologyDbHelper db = new NumerologyDbHelper(getActivity()
				.getBaseContext());

		ArrayList<Numerology> numerologyArrayList = new ArrayList<Numerology>();
		
		//Meaning of name
		Numerology numerology = new Numerology();
		numerology.setId(0);
		numerology.setTable("meaning_of_name");
		numerology.setTitle("Значение имени");
		numerology.setDetails(user.getName());
		// The key is the upper-cased name, looked up by value rather than by id.
		String meaning_of_name = db.getDescriptionByValue(
				numerology.getTable(), user.upperCasedName());
		numerology.setDescription(meaning_of_name);
		numerology.setPicture(numerology.getTable());
		// The entry is kept only when the lookup returns non-empty text; every later entry is
		// added unconditionally.
		if (meaning_of_name.length() > 0) {
			numerologyArrayList.add(numerology);
		}
		
		//symbols of name
		numerology = new Numerology();
		numerology.setId(1);
		numerology.setTable("symbols_of_name");
		numerology.setTitle("Значение букв имени");
		numerology.setDetails(user.symbolsOfNameNotRepeated());
		// HashSet iteration order is unspecified, so the letter descriptions need not follow the
		// letters' order in the name.
		HashSet<String> symbols_of_name_hashset = user.symbolsOfNameNotRepeatedHashSet();// not repeated
		String symbols_of_name_description = "";
		Iterator<String> itr = symbols_of_name_hashset.iterator();
		// Joins the descriptions with a blank line between them and none after the last; three
		// letters give d1, "\n\n", d2, "\n\n", d3, and an empty set leaves the text "".
		while(itr.hasNext()){
			symbols_of_name_description += db.getDescriptionByValue(numerology.getTable(),itr.next().toString());
			if (itr.hasNext()){
				symbols_of_name_description += "\n\n";
			}
		}
		numerology.setDescription(symbols_of_name_description);
		numerology.setPicture(numerology.getTable());
		numerologyArrayList.add(numerology);	

		// Number of Name
		numerology = new Numerology();
		numerology.setId(2);
		numerology.setTable("number_of_name");
		numerology.setTitle("Число имени");
		// The same result feeds the details, the lookup key and the picture suffix; a result of
		// "7" names the picture "number_of_name_7".
		String res = user.numberOfName();
		numerology.setDetails(res);
		String number_of_name = db.getDescriptionByValue(
				numerology.getTable(), res);
		numerology.setDescription(number_of_name);
		numerology.setPicture(numerology.getTable() + "_" + res);
		numerologyArrayList.add(numerology);
		// Number of birthday
		numerology = new Numerology();
		numerology.setId(3);
		numerology.setTable("number_of_birthday");
		numerology.setTitle("Число дня рождения");
		res = user.numberOfBirthday();
		numerology.setDetails(res);
		// Unlike the name number, the birthday and fate numbers are looked up by id rather than by
		// value.
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res));
		numerology.setPicture(numerology.getTable() + "_" + res);
		numerologyArrayList.add(numerology);
		// Number of Fate
		numerology = new Numerology();
		numerology.setId(4);
		numerology.setTable("number_of_fate");
		numerology.setTitle("Число судьбы");
		res = user.numberOfFate();
		numerology.setDetails(res);
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res));
		numerology.setPicture(numerology.getTable() + "_" + res);
		numerologyArrayList.add(numerology);
		
		// Pyphagores Matrix
		numerology = new Numerology();
		numerology.setId(5);
		numerology.setTable("matrix_pyphagores");
		numerology.setTitle("Матрица Пифагора");
		numerology.setDetails(user.getStringFullBirthday());
		// The matrix details and grid data are only carried to the details screen by the click
		// handler; the list itself does not use them.
		numerology.setMatrixDetails(user.matrixPyphagoresGridDescription());
		numerology.setMatrixGridData(user.matrixPyphagoresGridData());
		String matrix_pyphagores_description = "";
		// Only indices 1 to 9 are read, so the array needs at least ten elements; index 0 is
		// skipped.
		String[] matrix_pyphagores_array = user
				.matrixPyphagoresAllNumbersArray();
		// Joins nine descriptions with blank lines between them and none after the ninth.
		for (int i = 1; i <= 9; i++) {
			matrix_pyphagores_description += db.getDescriptionByValue(
					numerology.getTable(), matrix_pyphagores_array[i]);	
			if (i < 9) {
				matrix_pyphagores_description += "\n\n";
			}
		}
		numerology.setDescription(matrix_pyphagores_description);
		numerology.setPicture(numerology.getTable());
		numerologyArrayList.add(numerology);
		
		// Aleksandrov Matrix
		numerology = new Numerology();
		numerology.setId(6);
		numerology.setTable("matrix_aleksandrov");
		numerology.setTitle("Матрица Александрова");
		numerology.setDetails(user.getStringFullBirthday());
		numerology.setMatrixDetails(user.matrixAleksandrovGridDescription());
		numerology.setMatrixGridData(user.matrixAleksandrovGridData());
		String matrix_aleksandrov_description = "";
		String[] matrix_aleksandrov_array = user
				.matrixAleksandrovAllNumbersArray();
		// Reads eight cells. The lookup key is the 1-based position followed by the cell's count,
		// with the count capped at 6. At i = 2, "4" gives key "34" and "9" gives "36".
		for (int i = 0; i <= 7; i++) {
			// The cell must hold a decimal string, or Integer.valueOf throws
			// NumberFormatException.
			if (Integer.valueOf(matrix_aleksandrov_array[i]) > 6){
				matrix_aleksandrov_array[i] = "6";
			}
			// positions 6 and 8 show the digit count instead of looking it up
			if (i == 5 || i == 7){
				// Because the cap runs first, the count written into the text is at most 6.
				String digits_count = matrix_aleksandrov_array[i];
				// Blanking the value makes the key only the position digit, "6" or "8".
				matrix_aleksandrov_array[i] = "";
				matrix_aleksandrov_description += "Количество цифр - " + digits_count + ". ";
			}
			matrix_aleksandrov_description += db.getDescriptionByValue(
					numerology.getTable(), String.valueOf(i + 1)
							+ matrix_aleksandrov_array[i]);
			if (i < 7) {
				matrix_aleksandrov_description += "\n\n";
			}
		}
		numerology.setDescription(matrix_aleksandrov_description);
		numerology.setPicture(numerology.getTable());
		numerologyArrayList.add(numerology);

		// Zodiac
		numerology = new Numerology();
		numerology.setId(7);
		numerology.setTable("horoscope_zodiac");
		numerology.setTitle("Зодиакальный гороскоп");
		// Kept in its own variable because the viking, nart, greek and indean entries reuse it
		// after res has been overwritten.
		String res_zodiac = user.horoscopeZodiac();
		// The same key yields both the short value shown as details and the longer description.
		numerology.setDetails(db.getValueById(numerology.getTable(), res_zodiac));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res_zodiac));
		numerology.setPicture(numerology.getTable() + "_" + res_zodiac);
		numerologyArrayList.add(numerology);
		// Chinese horoscope
		numerology = new Numerology();
		numerology.setId(8);
		numerology.setTable("horoscope_chinese");
		numerology.setTitle("Китайский гороскоп");
		res = user.horoscopeChinese();
		numerology.setDetails(db.getValueById(numerology.getTable(), res));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res));
		numerology.setPicture(numerology.getTable() + "_" + res);
		numerologyArrayList.add(numerology);
		// Japanease horoscope
		numerology = new Numerology();
		numerology.setId(9);
		numerology.setTable("horoscope_japanese");
		numerology.setTitle("Японский гороскоп");
		// res still holds the Chinese result here, so this entry is keyed by the same value.
		numerology.setDetails(db.getValueById(numerology.getTable(), res));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res));
		numerology.setPicture(numerology.getTable() + "_" + res);
		numerologyArrayList.add(numerology);
		// Slavic horoscope
		numerology = new Numerology();
		numerology.setId(10);
		numerology.setTable("horoscope_slavic");
		numerology.setTitle("Славянский гороскоп");
		res = user.horoscopeSlavic();
		numerology.setDetails(db.getValueById(numerology.getTable(), res));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res));
		numerology.setPicture(numerology.getTable() + "_" + res);
		numerologyArrayList.add(numerology);
		// MayanHoroscope
		numerology = new Numerology();
		numerology.setId(11);
		numerology.setTable("horoscope_mayan");
		numerology.setTitle("Гороскоп Майя");
		res = user.horoscopeMayan();
		// The details combine the looked-up value with the day in parentheses, as "value (day)".
		String horoscope_mayan_details = db.getValueById(
				numerology.getTable(), res)
				+ " (" + user.horoscopeMayanDay() + ")";
		numerology.setDetails(horoscope_mayan_details);
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res));
		numerology.setPicture(numerology.getTable() + "_" + res);
		numerologyArrayList.add(numerology);
		// Zoroasrian Horoscope
		numerology = new Numerology();
		numerology.setId(12);
		numerology.setTable("horoscope_zoroastrian");
		numerology.setTitle("Зороастрийский гороскоп");
		res = user.horoscopeZoroastrian();
		numerology.setDetails(db.getValueById(numerology.getTable(), res));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res));
		numerology.setPicture(numerology.getTable() + "_" + res);
		numerologyArrayList.add(numerology);
		// Druids Horoscope
		numerology = new Numerology();
		numerology.setId(13);
		numerology.setTable("horoscope_druids");
		numerology.setTitle("Гороскоп Друидов");
		res = user.horoscopeDruids();
		numerology.setDetails(db.getValueById(numerology.getTable(), res));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res));
		// The picture name has no result suffix, so every result in this table shows the same
		// picture.
		numerology.setPicture(numerology.getTable());
		numerologyArrayList.add(numerology);
		// Tsvetochniy Horoscope
		numerology = new Numerology();
		numerology.setId(14);
		numerology.setTable("horoscope_flower");
		numerology.setTitle("Цветочный гороскоп");
		res = user.horoscopeFlower();
		numerology.setDetails(db.getValueById(numerology.getTable(), res));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res));
		numerology.setPicture(numerology.getTable());
		numerologyArrayList.add(numerology);
		// EgyptianHoroscope
		numerology = new Numerology();
		numerology.setId(15);
		numerology.setTable("horoscope_egyptian");
		numerology.setTitle("Египетский гороскоп");
		res = user.horoscopeEgyptian();
		numerology.setDetails(db.getValueById(numerology.getTable(), res));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res));
		numerology.setPicture(numerology.getTable() + "_" + res);
		numerologyArrayList.add(numerology);
		// TurkHoroscope
		numerology = new Numerology();
		numerology.setId(16);
		numerology.setTable("horoscope_turk");
		numerology.setTitle("Тюркски\u0438\u0306 гороскоп");
		res = user.horoscopeTurk();
		numerology.setDetails(db.getValueById(numerology.getTable(), res));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res));
		numerology.setPicture(numerology.getTable() + "_" + res);
		numerologyArrayList.add(numerology);
		// VikingHoroscope
		numerology = new Numerology();
		numerology.setId(17);
		numerology.setTable("horoscope_viking");
		numerology.setTitle("Гороскоп викингов");
		// Keyed by the zodiac result rather than by a calculation of its own.
		numerology.setDetails(db
				.getValueById(numerology.getTable(), res_zodiac));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res_zodiac));
		numerology.setPicture(numerology.getTable());
		numerologyArrayList.add(numerology);
		// IndianHoroscope
		numerology = new Numerology();
		numerology.setId(18);
		numerology.setTable("horoscope_indian");
		numerology.setTitle("Инди\u0438\u0306ски\u0438\u0306 гороскоп");
		res = user.horoscopeIndian();
		numerology.setDetails(db.getValueById(numerology.getTable(), res));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res));
		numerology.setPicture(numerology.getTable());
		numerologyArrayList.add(numerology);
		// NartHoroscope
		numerology = new Numerology();
		numerology.setId(19);
		numerology.setTable("horoscope_nart");
		numerology.setTitle("Нартски\u0438\u0306 гороскоп");
		numerology.setDetails(db
				.getValueById(numerology.getTable(), res_zodiac));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res_zodiac));
		numerology.setPicture(numerology.getTable());
		numerologyArrayList.add(numerology);
		// GreekHoroscope
		numerology = new Numerology();
		numerology.setId(20);
		numerology.setTable("horoscope_greek");
		numerology.setTitle("Гречески\u0438\u0306 гороскоп");
		numerology.setDetails(db
				.getValueById(numerology.getTable(), res_zodiac));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res_zodiac));
		numerology.setPicture(numerology.getTable() + "_" + res_zodiac);
		numerologyArrayList.add(numerology);
		// IndeanHoroscope
		numerology = new Numerology();
		numerology.setId(21);
		numerology.setTable("horoscope_indean");
		numerology.setTitle("Инде\u0438\u0306ски\u0438\u0306 гороскоп");
		numerology.setDetails(db
				.getValueById(numerology.getTable(), res_zodiac));
		numerology.setDescription(db.getDescriptionById(numerology.getTable(),
				res_zodiac));
		numerology.setPicture(numerology.getTable() + "_" + res_zodiac);
		numerologyArrayList.add(numerology);

		// Every lookup must happen before this close; entries added after it would need the helper
		// reopened.
		if (db != null) {
			db.close();
		}
		return numerologyArrayList;

	}
}
