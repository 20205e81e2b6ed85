/*
 * Mutable music entry with cover, name and URL; isClick starts false.
 */
package com.selnedex.entity

/**
 * 文化音乐
 */
class MusicPlayInfo {
    var id: String? = null
    var musicCover: String? = null
    var musicName: String? = null
    var musicUrl: String? = null
    var isClick: Boolean = false
}
