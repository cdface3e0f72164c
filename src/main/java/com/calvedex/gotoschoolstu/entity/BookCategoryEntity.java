package com.calvedex.gotoschoolstu.entity;

/**
 * One entry of the picture-book category list (BookCategoryResult). No caller reads a field of it
 * yet, so it declares none; whatever the server sends per entry is skipped when parsed.
 */
public class BookCategoryEntity {
}
