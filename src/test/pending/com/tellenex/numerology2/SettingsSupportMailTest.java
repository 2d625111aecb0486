package com.tellenex.numerology2;

// WAITS FOR: SettingsAction 1 ("write to us") reads the profile from BirthProfileRepository.birthData, which only
// loadProfile() fills; the settings screen opened by its link never loads it (its profile row shows no name either),
// so the mail is silently not sent (SettingsAction 1 catches and drops everything). On the phone the user comes from
// home, whose dashboard sync (SessionManager.updateBirthData) runs loadProfile first; a start with the stored profile
// (no link) stayed on the splash for 3 s in the test (12:25), so that path was not tried to the end. Add as a test of
// ScreenGroupsTest (its open(...) with an input step) once the settings screen shows the stored profile.
//
//     Intent[] mail = new Intent[1];
//     open("numia://navigate/SETTINGS", null, null, activity -> {
//         activity.findViewById(R.id.writeUsContainer).performClick();
//         shadowOf(Looper.getMainLooper()).idle();
//         mail[0] = shadowOf(activity).getNextStartedActivity();
//     }, "Profile");
//     assertEquals(Intent.ACTION_SENDTO, mail[0].getAction());
//     assertEquals("mailto:support@lumora.example", mail[0].getDataString());
//     assertEquals("Support request (Anna, user " + profileId + ")", mail[0].getStringExtra(Intent.EXTRA_SUBJECT));
final class SettingsSupportMailTest {
}
