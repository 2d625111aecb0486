package screens

import com.tellenex.numerology2.R

/** A section of the app the navigator can go back to: its nav destination. */
enum class Section(val destinationId: Int) {
    EXPERT(R.id.expertProfileFragment)
}
