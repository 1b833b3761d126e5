/*
 * Declares an empty final class holding no constants or members.
 */
package com.lanralix;

public final class AttrIds {
}
