package com.selnedex.entity;

/**
 * 搜索提示. SearchActivity only keeps a list of these and never builds or reads one, so it has no
 * fields.
 */
public class SearchTipInfo {
}
