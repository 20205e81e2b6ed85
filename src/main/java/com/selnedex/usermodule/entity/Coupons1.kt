/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package com.selnedex.usermodule.entity

class Coupons1 {
}
