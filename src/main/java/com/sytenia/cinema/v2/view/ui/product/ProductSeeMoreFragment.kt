/*
 * Declares an empty product see-more class with no members.
 */
package com.sytenia.cinema.v2.view.ui.product

class ProductSeeMoreFragment
