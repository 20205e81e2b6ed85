/*
 * Names an ArrayList of UserShoppingCarInfoItem as its own type, adding no members.
 */
package com.selnedex.usermodule.entity

class UserShoppingCarInfo : ArrayList<UserShoppingCarInfoItem>()
