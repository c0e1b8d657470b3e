package com.solvavan.terakit.notification

import android.os.Parcel
import android.os.Parcelable

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Sealed configuration describing how a reminder should be scheduled.
 *
 * @see Schedule for the "every N days at clock-time HH:mm" cadence.
 * @see OneTime for a single reminder after a delay.
 */
sealed class ReminderType : Parcelable {

    /**
     * Recurring reminder at the given HH:mm, optionally every N days.
     *
     * @param hourOfDay 0..23
     * @param minute 0..59
     * @param stepDay step between scheduled days; 1 = daily, 2 = every other day
     * @param gracePeriod non-negative tolerance for missed firings
     */
    data class Schedule(
        val hourOfDay: Int,
        val minute: Int,
        val stepDay: Int = 1,
        val gracePeriod: Duration = Duration.ZERO,
    ) : ReminderType() {
        init {
            require(hourOfDay in 0..23) { "hourOfDay must be 0..23, got $hourOfDay" }
            require(minute in 0..59) { "minute must be 0..59, got $minute" }
            require(stepDay >= 1) { "stepDay must be >= 1, got $stepDay" }
            require(gracePeriod >= Duration.ZERO) { "gracePeriod must be >= 0, got $gracePeriod" }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(hourOfDay)
            dest.writeInt(minute)
            dest.writeInt(stepDay)
            // Durations are parcelled as whole milliseconds
            dest.writeLong(gracePeriod.inWholeMilliseconds)
        }

        companion object CREATOR : Parcelable.Creator<Schedule> {
            override fun createFromParcel(parcel: Parcel): Schedule {
                // Fields are read in the same order writeToParcel writes them. Reordering either
                // side shifts every value.
                val hourOfDay = parcel.readInt()
                val minute = parcel.readInt()
                val stepDay = parcel.readInt()
                // Sub-millisecond precision is truncated, so 1.5 ms reads back as 1 ms and a
                // round-tripped copy may not equal the original.
                val gracePeriod = parcel.readLong().toDuration(DurationUnit.MILLISECONDS)
                // Going through the constructor reruns the init checks, so out-of-range parcel
                // data throws IllegalArgumentException.
                return Schedule(hourOfDay, minute, stepDay, gracePeriod)
            }

            override fun newArray(size: Int): Array<Schedule?> = arrayOfNulls(size)

            @JvmStatic
            fun ofMinutes(hourOfDay: Int, minute: Int, stepDay: Int, graceMinutes: Int): Schedule =
                Schedule(hourOfDay, minute, stepDay, graceMinutes.toDuration(DurationUnit.MINUTES))
        }

        val gracePeriodMillis: Long get() = gracePeriod.inWholeMilliseconds
    }

    /**
     * One-shot reminder that fires [delay] after scheduling.
     */
    data class OneTime(val delay: Duration) : ReminderType() {
        init {
            require(delay > Duration.ZERO) { "delay must be > 0, got $delay" }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Durations are parcelled as whole milliseconds
            dest.writeLong(delay.inWholeMilliseconds)
        }

        companion object CREATOR : Parcelable.Creator<OneTime> {
            /**
             * A delay under 1 ms is written as 0 and then fails the > 0 check here.
             */
            override fun createFromParcel(parcel: Parcel): OneTime =
                OneTime(parcel.readLong().toDuration(DurationUnit.MILLISECONDS))

            override fun newArray(size: Int): Array<OneTime?> = arrayOfNulls(size)
        }
    }
}
