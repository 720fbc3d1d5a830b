/*
 * Stand-in for an unknown library type that the app's app/data/ApiRecord names as a field type; that
 * file uses none of its members.
 */
package model;

public final class Status {
}
