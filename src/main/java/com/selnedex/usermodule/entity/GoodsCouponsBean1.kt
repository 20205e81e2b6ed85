/*
 * Declares an empty class that carries no fields or behaviour.
 */
package com.selnedex.usermodule.entity

class GoodsCouponsBean1
