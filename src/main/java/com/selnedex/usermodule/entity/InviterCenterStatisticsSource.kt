/*
 * Carries invitation statistics as fifteen strings: for each of levels 1 to 3, an effect ratio and
 * user count, plus near30, near7 and total user counts.
 */
package com.selnedex.usermodule.entity

/**
 * Counts and ratios stay strings, so callers must parse them before any arithmetic.
 */
data class InviterCenterStatisticsSource(
    val effectLevel1Ratio: String,
    val effectLevel1UserCount: String,
    val effectLevel2Ratio: String,
    val effectLevel2UserCount: String,
    val effectLevel3Ratio: String,
    val effectLevel3UserCount: String,
    val near30Level1UserCount: String,
    val near30Level2UserCount: String,
    val near30Level3UserCount: String,
    val near7Level1UserCount: String,
    val near7Level2UserCount: String,
    val near7Level3UserCount: String,
    val totalLevel1UserCount: String,
    val totalLevel2UserCount: String,
    val totalLevel3UserCount: String
)
