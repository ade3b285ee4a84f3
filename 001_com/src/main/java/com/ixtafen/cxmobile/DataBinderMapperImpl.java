package com.ixtafen.cxmobile;
import androidx.databinding.DataBinderMapper;

/**
 * Holds one private int code per layout name. The codes run from 1 through 166 in alphabetical
 * order of the names. Because the codes are private, only this class can read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, so no code equals Java's default int value of 0. Every value is
   * distinct and the run has no gaps. Adding a name in its alphabetical place means renumbering
   * every constant after it, so that each value stays unique.
   */
  private static final int LAYOUT_ACTIVITYACCEPTTERMSOFUSE = 1;

  private static final int LAYOUT_ACTIVITYANCILLARYBAGGAGEALLOWANCEACITVITY = 2;

  private static final int LAYOUT_ACTIVITYANCILLARYCONFIRMATION = 3;

  private static final int LAYOUT_ACTIVITYBAGGAGEBOARDING = 4;

  private static final int LAYOUT_ACTIVITYBAGGAGENOTICE = 5;

  private static final int LAYOUT_ACTIVITYBENEFITSSUMMARY = 6;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSOPTIONS = 7;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSHUBPAGE = 8;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTION = 9;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTIONINFOPAGE = 10;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSSENDVIAEMAIL = 11;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSSENDVIASMS = 12;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSSENTCONFIRMATION = 13;

  private static final int LAYOUT_ACTIVITYBOOKINGCONFIRMATION = 14;

  private static final int LAYOUT_ACTIVITYBOOKINGFLIGHTSEARCHRESULTLISTPAGE = 15;

  private static final int LAYOUT_ACTIVITYBOOKINGFLIGHTSELECTION = 16;

  private static final int LAYOUT_ACTIVITYBOOKINGKRCONSENT = 17;

  private static final int LAYOUT_ACTIVITYBOOKINGPANEL = 18;

  private static final int LAYOUT_ACTIVITYBOOKINGPANELPORTSELECTION = 19;

  private static final int LAYOUT_ACTIVITYBOOKINGSUMMARY = 20;

  private static final int LAYOUT_ACTIVITYCANCELBOOKINGCONFIRMATION = 21;

  private static final int LAYOUT_ACTIVITYCANCELBOOKINGSUMMARY = 22;

  private static final int LAYOUT_ACTIVITYDEEPLINK = 23;

  private static final int LAYOUT_ACTIVITYDETAILEDMESSAGE = 24;

  private static final int LAYOUT_ACTIVITYFARERULESERROR = 25;

  private static final int LAYOUT_ACTIVITYFARERULESPAGE = 26;

  private static final int LAYOUT_ACTIVITYFIRSTLOCALSELECTLIST = 27;

  private static final int LAYOUT_ACTIVITYFLIGHTREARRANGE = 28;

  private static final int LAYOUT_ACTIVITYFLIGHTSELECTIONOVERLAY = 29;

  private static final int LAYOUT_ACTIVITYFLIGHTSTATUS = 30;

  private static final int LAYOUT_ACTIVITYFRMOLCITSANOTICE = 31;

  private static final int LAYOUT_ACTIVITYFULLSCREENAPPTIPS = 32;

  private static final int LAYOUT_ACTIVITYFULLSCREENGENERICPAGE = 33;

  private static final int LAYOUT_ACTIVITYGENERICERRORSTOPPAGE = 34;

  private static final int LAYOUT_ACTIVITYIBEFLIGHTSUMMARY = 35;

  private static final int LAYOUT_ACTIVITYIBEUPSELLDETAIL = 36;

  private static final int LAYOUT_ACTIVITYLEGENDKEY = 37;

  private static final int LAYOUT_ACTIVITYLIONROCKLOUNGESUMMARYPAGE = 38;

  private static final int LAYOUT_ACTIVITYLIONROCKLOUNGEPASSDETAILSACITVITY = 39;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMCONFIRMATION = 40;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMMETHOD = 41;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMREDEMPTIONGROUPLIST = 42;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTAIRPORT = 43;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTLOUNGEPASS = 44;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTPASSENGER = 45;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMSUMMARY = 46;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSMEMBERBOOKINGSELECTION = 47;

  private static final int LAYOUT_ACTIVITYLVOBENEFIT = 48;

  private static final int LAYOUT_ACTIVITYMAIN = 49;

  private static final int LAYOUT_ACTIVITYMBPINFOPAGE = 50;

  private static final int LAYOUT_ACTIVITYMEALPRESELECTWEBVIEW = 51;

  private static final int LAYOUT_ACTIVITYMEALSELECTION = 52;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 53;

  private static final int LAYOUT_ACTIVITYMMBANCILLARYERROR = 54;

  private static final int LAYOUT_ACTIVITYMMBANCILLARYORDERREVIEW = 55;

  private static final int LAYOUT_ACTIVITYMMBANCILLARYPAYMENT = 56;

  private static final int LAYOUT_ACTIVITYMMBFFPPAGE = 57;

  private static final int LAYOUT_ACTIVITYMMBHUB = 58;

  private static final int LAYOUT_ACTIVITYMMBHUBFLIGHTINFOOVERLAYBOX = 59;

  private static final int LAYOUT_ACTIVITYMMBHUBV2 = 60;

  private static final int LAYOUT_ACTIVITYMMBMANDATORYCONTACTINFO = 61;

  private static final int LAYOUT_ACTIVITYMOBILEBOARDINGPASSES = 62;

  private static final int LAYOUT_ACTIVITYNDCBOOKINGCONFIRMATION = 63;

  private static final int LAYOUT_ACTIVITYNDCFLIGHTSUMMARY = 64;

  private static final int LAYOUT_ACTIVITYNDCFULLSCREENPOPUP = 65;

  private static final int LAYOUT_ACTIVITYNDCPAYMENTSUMMARY = 66;

  private static final int LAYOUT_ACTIVITYNDCPRESETTING = 67;

  private static final int LAYOUT_ACTIVITYNEWOLCIHUB = 68;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONPHONEVERIFICATIONINFO = 69;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 70;

  private static final int LAYOUT_ACTIVITYOCCIBOOKINGMISMATCHOVERLAY = 71;

  private static final int LAYOUT_ACTIVITYOFFERDETAILS = 72;

  private static final int LAYOUT_ACTIVITYOFFERDETAILSDESTINATIONSELECTION = 73;

  private static final int LAYOUT_ACTIVITYOFFERDETAILSFARERULES = 74;

  private static final int LAYOUT_ACTIVITYOFFERDETAILSORIGINSELECTION = 75;

  private static final int LAYOUT_ACTIVITYOFFERDETAILSTNC = 76;

  private static final int LAYOUT_ACTIVITYOFFLINE = 77;

  private static final int LAYOUT_ACTIVITYOLCIBAGGAGENOTICE = 78;

  private static final int LAYOUT_ACTIVITYOLCIBAGGAGENOTICEDETAILS = 79;

  private static final int LAYOUT_ACTIVITYOLCICANCELCHECKIN = 80;

  private static final int LAYOUT_ACTIVITYOLCICANCELCHECKINCONFIRMATIONPAGE = 81;

  private static final int LAYOUT_ACTIVITYOLCICHANGESEATCONFIRMATION = 82;

  private static final int LAYOUT_ACTIVITYOLCICHANGESEATSUMMARY = 83;

  private static final int LAYOUT_ACTIVITYOLCICONFIRMATION = 84;

  private static final int LAYOUT_ACTIVITYOLCIPASSENGERRESPONSIBILITY = 85;

  private static final int LAYOUT_ACTIVITYOLCIPASSENGERSSELECTION = 86;

  private static final int LAYOUT_ACTIVITYOLCISEATPREFERENCESELECTION = 87;

  private static final int LAYOUT_ACTIVITYOLCITRAVELDOCUMENT = 88;

  private static final int LAYOUT_ACTIVITYOLCITRAVELDOCUMENTSTEPTWO = 89;

  private static final int LAYOUT_ACTIVITYPASSENGERDETAIL = 90;

  private static final int LAYOUT_ACTIVITYPASSENGERNAMEINPUTTIP = 91;

  private static final int LAYOUT_ACTIVITYPAYMENTERRORPAGE = 92;

  private static final int LAYOUT_ACTIVITYPAYMENTHUB = 93;

  private static final int LAYOUT_ACTIVITYPAYMENTSUMMARY = 94;

  private static final int LAYOUT_ACTIVITYPAYMENTSUMMARYCARDNUMBEROVERLAY = 95;

  private static final int LAYOUT_ACTIVITYPAYMENTSUMMARYSECURITYCODEOVERLAY = 96;

  private static final int LAYOUT_ACTIVITYRETRIEVEBOOKING = 97;

  private static final int LAYOUT_ACTIVITYRETRIEVEPAGE = 98;

  private static final int LAYOUT_ACTIVITYRUREGISTRATION = 99;

  private static final int LAYOUT_ACTIVITYSEATPREFERENCESELECTION = 100;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGEDIALOG = 101;

  private static final int LAYOUT_ACTIVITYSELECTSEAT = 102;

  private static final int LAYOUT_ACTIVITYSELECTTRAVELDOCSUBPAGE = 103;

  private static final int LAYOUT_ACTIVITYSERVICEAVAILABILITY = 104;

  private static final int LAYOUT_ACTIVITYSETTING = 105;

  private static final int LAYOUT_ACTIVITYSETTINGDIALOG = 106;

  private static final int LAYOUT_ACTIVITYSIGNIN = 107;

  private static final int LAYOUT_ACTIVITYSIGNOUT = 108;

  private static final int LAYOUT_ACTIVITYSPLASH = 109;

  private static final int LAYOUT_ACTIVITYTERMSOFUSE = 110;

  private static final int LAYOUT_ACTIVITYTRAVELDOCUMENT = 111;

  private static final int LAYOUT_ACTIVITYTRAVELDOCUMENTCHECK = 112;

  private static final int LAYOUT_ACTIVITYTRAVELDOCUMENTDESTINATIONADDRESSSUBPAGE = 113;

  private static final int LAYOUT_ACTIVITYTRAVELHELP = 114;

  private static final int LAYOUT_ACTIVITYTRAVELRESTRICTION = 115;

  private static final int LAYOUT_ACTIVITYUOSELECTION = 116;

  private static final int LAYOUT_ACTIVITYVIEWBOOKING = 117;

  /**
   * The activity names end at 117. The remaining names continue the same alphabetical run, so this
   * one takes 118.
   */
  private static final int LAYOUT_BANNERMMBHUB = 118;

  private static final int LAYOUT_BANNERMMBHUBPRESSREADER = 119;

  private static final int LAYOUT_BINDINGSTATUSBAR = 120;

  private static final int LAYOUT_BOARDINGPASSPASSENGERITEM = 121;

  private static final int LAYOUT_COMMONERRORBAR = 122;

  private static final int LAYOUT_COMMONERRORBARFORINPUTINVALID = 123;

  private static final int LAYOUT_COMMONERRORBARWITHLINKS = 124;

  private static final int LAYOUT_CTAGENERAL = 125;

  private static final int LAYOUT_CURRENTBOOKINGSTATUSPOSTLOGIN = 126;

  private static final int LAYOUT_CUSTOMDIALOG = 127;

  private static final int LAYOUT_DIALOGDOWNLOADINGMBP = 128;

  private static final int LAYOUT_DIALOGRATING = 129;

  private static final int LAYOUT_ETICKETDIALOG = 130;

  private static final int LAYOUT_EXITBOOKINGCONFIRMDIALOG = 131;

  private static final int LAYOUT_FIELDINPUTWITHTITLE = 132;

  private static final int LAYOUT_FLIGHTREARRANGEHEADER = 133;

  private static final int LAYOUT_FLIGHTSEGMENTITEM = 134;

  private static final int LAYOUT_FLIGHTSTATUSCITYINPUTBOX = 135;

  private static final int LAYOUT_FLIGHTSTATUSSEARCHBYCITY = 136;

  private static final int LAYOUT_FLIGHTSTATUSSEARCHBYFLIGHTNUMBER = 137;

  private static final int LAYOUT_FLIGHTSTATUSSEARCHFRAGMENT = 138;

  /**
   * Fragment names sort after the other prefixes, so they fill the top of the range, 139 to 166.
   */
  private static final int LAYOUT_FRAGMENTANCILLARYERRORPASSENGERBAGGAGE = 139;

  private static final int LAYOUT_FRAGMENTANCILLARYPASSENGERBAGGAGE = 140;

  private static final int LAYOUT_FRAGMENTASIAMILESBENEFITS = 141;

  private static final int LAYOUT_FRAGMENTBENEFITSSUMMARY = 142;

  private static final int LAYOUT_FRAGMENTBOOKFARECARDSLAYOUT = 143;

  private static final int LAYOUT_FRAGMENTBOOKINGPANEL = 144;

  private static final int LAYOUT_FRAGMENTBOOKINGSUMMARYBOOKING = 145;

  private static final int LAYOUT_FRAGMENTFULLSCREENTIPS = 146;

  private static final int LAYOUT_FRAGMENTHEALTHQUESTIONNAIREQUESTION = 147;

  private static final int LAYOUT_FRAGMENTLIONROCKLOUNGEPASSCARD = 148;

  private static final int LAYOUT_FRAGMENTLIONROCKLOUNGESHAREDPASSCARD = 149;

  private static final int LAYOUT_FRAGMENTLOADBOOKINGFAIL = 150;

  private static final int LAYOUT_FRAGMENTLOADING = 151;

  private static final int LAYOUT_FRAGMENTMEALPRESELECTCONTENT = 152;

  private static final int LAYOUT_FRAGMENTMEALSELECTIONSEGMENT = 153;

  private static final int LAYOUT_FRAGMENTMMBHUBINFANTCARD = 154;

  private static final int LAYOUT_FRAGMENTMMBHUBPAXCARD = 155;

  private static final int LAYOUT_FRAGMENTMMBHUBSEGMENT = 156;

  private static final int LAYOUT_FRAGMENTMMBHUBSEGMENTSELECTORPAGE = 157;

  private static final int LAYOUT_FRAGMENTMMBHUBV2 = 158;

  private static final int LAYOUT_FRAGMENTMPOBENEFITS = 159;

  private static final int LAYOUT_FRAGMENTMSGNOTIFICATIONLIST = 160;

  private static final int LAYOUT_FRAGMENTNDCFLIGHTINFOOVERLAY = 161;

  private static final int LAYOUT_FRAGMENTNOINTERNETBAR = 162;

  private static final int LAYOUT_FRAGMENTNOINTERNETPAGE = 163;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 164;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 165;

  /**
   * This is the highest code. It equals the constant count, 166, because the run starts at 1 and
   * steps by 1.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSTATUS = 166;
}
