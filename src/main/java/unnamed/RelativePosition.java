/*
 * Three constants in declared order, BEFORE, ON and AFTER, with ordinals 0 to 2.
 */
package unnamed;

public enum RelativePosition {
   BEFORE,
   ON,
   AFTER;
}
