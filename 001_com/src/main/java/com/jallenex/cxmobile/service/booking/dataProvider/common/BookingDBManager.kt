package com.jallenex.cxmobile.service.booking.dataProvider.common

import android.content.Context
import com.jallenex.cxmobile.service.booking.dataModel.BookingSummary
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel

/** The booking providers' store: BookingDao's bookings, found by compound key or booking token. */
class BookingDBManager(context: Context) {
    private val bookingDao = BookingDao(context)

    fun getCompoundKey(pnr: String?, eTicket: String?): String = bookingDao.buildCompoundKey(pnr, eTicket)

    fun getBookingByCompoundKey(compoundKey: String?): DbMmbBookingModel? = bookingDao.findByCompoundKey(compoundKey)

    fun getBookingByToken(bookingToken: String?): DbMmbBookingModel? = bookingDao.findByBookingToken(bookingToken)

    fun findAllBookings(): List<DbMmbBookingModel>? = bookingDao.findAllBookings()

    /** The service's booking as a record to store (keys and ids computed, not yet saved). */
    fun parseBooking(booking: MmbBooking): DbMmbBookingModel? = bookingDao.toDbModel(booking)

    fun saveBooking(booking: DbMmbBookingModel?) {
        booking?.let { bookingDao.saveObject(it) }
    }

    fun mergeSummary(summary: BookingSummary): MutableList<DbMmbBookingModel> = bookingDao.mergeSummary(summary)

    fun deleteByCompoundKey(compoundKey: String?) = bookingDao.deleteByCompoundKey(compoundKey)

    fun deleteAllBookings() = bookingDao.deleteAll()
}
