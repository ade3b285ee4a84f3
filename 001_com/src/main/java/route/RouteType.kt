/*
 * The destinations of the booking flow that a launch can route to (RouteModel carries one by its
 * name). path is the destination that BookingActivity records for it.
 */
package route

enum class RouteType(val path: String) {
    MainBooking("mainBooking"),
    Confirmation("confirmation"),
}
