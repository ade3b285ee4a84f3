/*
 * Builds five lookup tables that turn a HomeBookingDetailViewModel enum constant's ordinal into a
 * 1-based case number, each sized to its enum's values() length so every ordinal indexes in range.
 * Constants a table does not list keep Java's default 0, so anyone reading a table must treat 0 as
 * no listed case.
 */
package com.jallenex.mobile.home.viewModel;

public final class CheckInSwitchMap {
	public static final int[] $EnumSwitchMapping$0 = new int[HomeBookingDetailViewModel.StageOfCheckIn.values().length];
	public static final int[] $EnumSwitchMapping$1;
	public static final int[] $EnumSwitchMapping$2;
	public static final int[] $EnumSwitchMapping$3;
	public static final int[] $EnumSwitchMapping$4;

	static {
		// Covers four check-in stages in order; any other StageOfCheckIn constant reads 0 here.
		$EnumSwitchMapping$0[HomeBookingDetailViewModel.StageOfCheckIn.NOTOPEN.ordinal()] = 1;
		$EnumSwitchMapping$0[HomeBookingDetailViewModel.StageOfCheckIn.UNAVAILABLE.ordinal()] = 2;
		$EnumSwitchMapping$0[HomeBookingDetailViewModel.StageOfCheckIn.OLCIWINDOW.ordinal()] = 3;
		$EnumSwitchMapping$0[HomeBookingDetailViewModel.StageOfCheckIn.CLOSED.ordinal()] = 4;
		// The two PrimaryCtaType tables hold the same three entries: ManageBooking 1, CompleteForm
		// 2, MobileBoardingPass 3.
		$EnumSwitchMapping$1 = new int[HomeBookingDetailViewModel.PrimaryCtaType.values().length];
		$EnumSwitchMapping$1[HomeBookingDetailViewModel.PrimaryCtaType.ManageBooking.ordinal()] = 1;
		$EnumSwitchMapping$1[HomeBookingDetailViewModel.PrimaryCtaType.CompleteForm.ordinal()] = 2;
		$EnumSwitchMapping$1[HomeBookingDetailViewModel.PrimaryCtaType.MobileBoardingPass.ordinal()] = 3;
		$EnumSwitchMapping$2 = new int[HomeBookingDetailViewModel.PrimaryCtaType.values().length];
		$EnumSwitchMapping$2[HomeBookingDetailViewModel.PrimaryCtaType.ManageBooking.ordinal()] = 1;
		$EnumSwitchMapping$2[HomeBookingDetailViewModel.PrimaryCtaType.CompleteForm.ordinal()] = 2;
		$EnumSwitchMapping$2[HomeBookingDetailViewModel.PrimaryCtaType.MobileBoardingPass.ordinal()] = 3;
		// Leaves out Normal, so Normal's ordinal reads 0 here; CompletePayment is 1 and CheckIn is
		// 4.
		$EnumSwitchMapping$3 = new int[HomeBookingDetailViewModel.SecondaryType.values().length];
		$EnumSwitchMapping$3[HomeBookingDetailViewModel.SecondaryType.CompletePayment.ordinal()] = 1;
		$EnumSwitchMapping$3[HomeBookingDetailViewModel.SecondaryType.IssueTicket.ordinal()] = 2;
		$EnumSwitchMapping$3[HomeBookingDetailViewModel.SecondaryType.Disruption.ordinal()] = 3;
		$EnumSwitchMapping$3[HomeBookingDetailViewModel.SecondaryType.CheckIn.ordinal()] = 4;
		// Adds Normal as 1 and shifts the rest up by one against the previous table, so
		// CompletePayment reads 2 here but 1 there.
		$EnumSwitchMapping$4 = new int[HomeBookingDetailViewModel.SecondaryType.values().length];
		$EnumSwitchMapping$4[HomeBookingDetailViewModel.SecondaryType.Normal.ordinal()] = 1;
		$EnumSwitchMapping$4[HomeBookingDetailViewModel.SecondaryType.CompletePayment.ordinal()] = 2;
		$EnumSwitchMapping$4[HomeBookingDetailViewModel.SecondaryType.IssueTicket.ordinal()] = 3;
		$EnumSwitchMapping$4[HomeBookingDetailViewModel.SecondaryType.Disruption.ordinal()] = 4;
		$EnumSwitchMapping$4[HomeBookingDetailViewModel.SecondaryType.CheckIn.ordinal()] = 5;
	}
}
