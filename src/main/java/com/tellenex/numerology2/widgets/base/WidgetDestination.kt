/*
 * Defines the closed set of widget destinations. Each one is parcelable, so it can travel inside
 * Android intents or bundles, and each exposes a code string. For the data-class kinds the code is
 * a fixed prefix, an underscore and the lowercased enum name; the object kinds use a fixed word.
 * Every writeToParcel writes fields in the order its matching createFromParcel reads them, so the
 * two must change together. The object kinds write one marker int, which their creators read and
 * discard before returning the singleton.
 */
package com.tellenex.numerology2.widgets.base

import android.os.Parcel
import android.os.Parcelable

sealed interface WidgetDestination : Parcelable {

    val code: String

    data class WidgetBiorhythm(private val widgetType: WidgetType) : WidgetDestination {

        enum class WidgetType {
            CHART,
            VALUES
        }

        /**
         * The code is computed once at construction; for example, WidgetType.CHART gives
         * "bios_chart".
         */
        override val code: String = "bios" + "_" + widgetType.name.lowercase()

        override fun describeContents() = 0

        /**
         * The enum is stored by name, so renaming a constant breaks reading parcels written before
         * the rename.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(widgetType.name)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which the Android
         * parcel machinery looks up by that name.
         */
        companion object CREATOR : Parcelable.Creator<WidgetBiorhythm> {

            override fun createFromParcel(parcel: Parcel): WidgetBiorhythm {
                // A missing string throws here through !!, and a name that matches no constant
                // makes valueOf throw IllegalArgumentException.
                val name = parcel.readString()!!
                return WidgetBiorhythm(WidgetType.valueOf(name))
            }

            override fun newArray(size: Int) = arrayOfNulls<WidgetBiorhythm>(size)
        }
    }

    data object WidgetLucky : WidgetDestination {

        override fun describeContents() = 0

        // Singletons carry no state; a marker int keeps the parcel layout non-empty.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override val code = "lucky"

        @JvmField
        val CREATOR: Parcelable.Creator<WidgetLucky> = object : Parcelable.Creator<WidgetLucky> {
            override fun createFromParcel(parcel: Parcel): WidgetLucky {
                // The marker is read only to move the parcel position past what writeToParcel
                // wrote; its value is ignored.
                parcel.readInt()
                return WidgetLucky
            }

            override fun newArray(size: Int) = arrayOfNulls<WidgetLucky>(size)
        }
    }

    data object WidgetTarot : WidgetDestination {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override val code = "tarot"

        @JvmField
        val CREATOR: Parcelable.Creator<WidgetTarot> = object : Parcelable.Creator<WidgetTarot> {
            override fun createFromParcel(parcel: Parcel): WidgetTarot {
                parcel.readInt()
                return WidgetTarot
            }

            override fun newArray(size: Int) = arrayOfNulls<WidgetTarot>(size)
        }
    }

    data class WidgetLunarDay(private val widgetType: WidgetType) : WidgetDestination {

        enum class WidgetType {
            HORIZONTAL,
            VERTICAL
        }

        override val code: String = "lunar" + "_" + widgetType.name.lowercase()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(widgetType.name)
        }

        companion object CREATOR : Parcelable.Creator<WidgetLunarDay> {

            override fun createFromParcel(parcel: Parcel): WidgetLunarDay {
                val name = parcel.readString()!!
                return WidgetLunarDay(WidgetType.valueOf(name))
            }

            override fun newArray(size: Int) = arrayOfNulls<WidgetLunarDay>(size)
        }
    }

    data class WidgetDailyHoroscopes(
        val mode: HoroMode,
    ) : WidgetDestination {

        enum class HoroMode {
            TODAY, TOMORROW
        }

        override fun describeContents(): Int = 0

        override val code: String = "horo" + "_" + mode.name.lowercase()

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(mode.name)
        }

        companion object CREATOR : Parcelable.Creator<WidgetDailyHoroscopes> {

            override fun createFromParcel(parcel: Parcel): WidgetDailyHoroscopes {
                val name = parcel.readString()!!
                return WidgetDailyHoroscopes(HoroMode.valueOf(name))
            }

            override fun newArray(size: Int) = arrayOfNulls<WidgetDailyHoroscopes>(size)
        }
    }

    data class WidgetPersonalNumberOfDay(
        val number: Int,
        private val widgetType: WidgetType
    ) : WidgetDestination {

        enum class WidgetType {
            DEFAULT,
            SMALL,
            MINI
        }

        /**
         * The number is not part of the code, so instances that differ only in number, such as 3
         * and 7 with DEFAULT, both report "number_default".
         */
        override val code: String = "number" + "_" + widgetType.name.lowercase()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(number)
            dest.writeString(widgetType.name)
        }

        companion object CREATOR : Parcelable.Creator<WidgetPersonalNumberOfDay> {

            override fun createFromParcel(parcel: Parcel): WidgetPersonalNumberOfDay {
                // Named arguments are evaluated in the order written, so the int is read before
                // the string, which matches writeToParcel.
                return WidgetPersonalNumberOfDay(
                    number = parcel.readInt(),
                    widgetType = WidgetType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<WidgetPersonalNumberOfDay>(size)
        }
    }
}
