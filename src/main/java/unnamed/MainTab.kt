package unnamed

import com.tellenex.numerology2.R

/** The home screen's bottom-bar tabs that other screens switch to, with their menu item ids. */
enum class MainTab(@JvmField val menuItemId: Int) {
    HOROSCOPES(R.id.horoscopesFragment),
    CHAT(R.id.unlimitedChatFragment),
    BIO(R.id.biorythmsFragment),
    DASHBOARD(R.id.horoscopesDashboardFragment),
    RESEARCH(R.id.researchFragment),
}
