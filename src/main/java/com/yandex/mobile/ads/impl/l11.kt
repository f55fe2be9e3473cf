@file:JvmName("l11")

package com.yandex.mobile.ads.impl

/**
 * A null type means no filter, so every item's value is returned; an absent list gives an empty
 * set.
 */
fun a(nativeAdPrivate: k11) = a(nativeAdPrivate, null)

fun b(nativeAdPrivate: k11) = a(nativeAdPrivate, zz.BLOCK)

fun c(nativeAdPrivate: k11) = a(nativeAdPrivate, zz.BLOCK_INNER_AD)

// Collects the values of all items, keeping only those of the given type when one is set
private fun a(nativeAdPrivate: k11, type: zz?) =
    nativeAdPrivate.c()?.let { items ->
        items.flatMap { it.a() }
            .filter { type == null || it.b() == type }
            .map { it.a() }
            .toSet()
    } ?: emptySet()
