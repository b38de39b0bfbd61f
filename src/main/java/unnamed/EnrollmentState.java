/*
 * Three enrollment states, declared WAITING, ENROLLED, WITHDRAWN with ordinals 0 to 2.
 */
package unnamed;

public enum EnrollmentState {
   WAITING,
   ENROLLED,
   WITHDRAWN;
}
