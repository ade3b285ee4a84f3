package com.ixtafen.cxmobile;

import androidx.databinding.DataBinderMapper;

/**
 * Each private constant gives one layout name a distinct int id. There are 154 of them, covering
 * 167 through 320 with no gaps and no repeats. The values are compile-time constants, so changing
 * one changes the id wherever it is compared. An id that stands for one layout must never be
 * reused for another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering here starts at 167, not 0 or 1. Nothing in this class relies on the lowest id being
   * zero. A new entry must take a value not already in the range, or two layouts will share one id
   * and can no longer be told apart.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONVERIFICATION = 167;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONVERIFYNUMBER = 168;

  private static final int LAYOUT_FRAGMENTOFFERDETAILBOOKINGPANEL = 169;

  private static final int LAYOUT_FRAGMENTOLCICONFIRMATION = 170;

  private static final int LAYOUT_FRAGMENTOLCIPASSENGERSELECTION = 171;

  private static final int LAYOUT_FRAGMENTOLCISEATPREFERENCE = 172;

  private static final int LAYOUT_FRAGMENTSEATPREFERENCE = 173;

  private static final int LAYOUT_FRAGMENTSELECTSEAT = 174;

  private static final int LAYOUT_FRAGMENTSELECTSEATPREFERENCE = 175;

  private static final int LAYOUT_FRAGMENTTRAVELALERT = 176;

  private static final int LAYOUT_FRAGMENTVIEWBOOKINGDETAIL = 177;

  /**
   * This entry's name starts with INCLUDE, not FRAGMENT or ITEM. It still draws from the same
   * single counter, so its id, 178, sits between 177 and 179 and must not be duplicated by any
   * other constant.
   */
  private static final int LAYOUT_INCLUDENONMEMBERBOOKINGINPUTFIELDS = 178;

  private static final int LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCENOTICE = 179;

  private static final int LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCEREMARKPANEL = 180;

  private static final int LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCESHAREDWAVIER = 181;

  private static final int LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCESHAREDWAVIERTITLE = 182;

  private static final int LAYOUT_ITEMANCILLARYSEGMENTPASSENGERBAGGAGEDETAIL = 183;

  private static final int LAYOUT_ITEMBAGGAGENOTICEDANGEROUSITEM = 184;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONAD = 185;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONBAGGAGE = 186;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONBAGGAGEPERSONDETAIL = 187;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONBAGGAGEREFERENCE = 188;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONBAGGAGESUBHEADER = 189;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONHEADER = 190;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONPAYMENTCONFIRM = 191;

  private static final int LAYOUT_ITEMBOOKINGREMINDER = 192;

  private static final int LAYOUT_ITEMBOOKINGSEGMENTSTATUSONHOLD = 193;

  private static final int LAYOUT_ITEMBOOKINGSEGMENTSTATUSREDEMPTION = 194;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYADDBOOKINGPANEL = 195;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYBOOKING = 196;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYFAILED = 197;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYLASTUPDATETIMESTAMP = 198;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYNOBOOKINGREMARK = 199;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYPASTBOOKINGREMARK = 200;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYSEGMENT = 201;

  private static final int LAYOUT_ITEMBULLETPOINTTEXTITEM = 202;

  private static final int LAYOUT_ITEMCOUNTRYANDLANGUAGE = 203;

  private static final int LAYOUT_ITEMCOUNTRYANDLANGUAGEREGIONGROUP = 204;

  private static final int LAYOUT_ITEMFARECONDITIONSINFO = 205;

  private static final int LAYOUT_ITEMFARERULES = 206;

  private static final int LAYOUT_ITEMFILTERANDSORTINGFILTER = 207;

  private static final int LAYOUT_ITEMFILTERANDSORTINGSORT = 208;

  private static final int LAYOUT_ITEMFILTERINGANDSORTING = 209;

  private static final int LAYOUT_ITEMFLIGHTLISTSELECTIONCARDNEW = 210;

  private static final int LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENT = 211;

  private static final int LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENTFULLITINERARY = 212;

  private static final int LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENTHEADER = 213;

  private static final int LAYOUT_ITEMFLIGHTREARRANGEINSTURCTIONS = 214;

  private static final int LAYOUT_ITEMFLIGHTSELECTIONDETAILOVERLAY = 215;

  private static final int LAYOUT_ITEMFLIGHTSELECTIONLISTCARD = 216;

  private static final int LAYOUT_ITEMFLIGHTSELECTIONTRAVELBUBBLEREMINDER = 217;

  private static final int LAYOUT_ITEMFLIGHTSTATUSDETAILCARD = 218;

  private static final int LAYOUT_ITEMHEALTHQUESTIONNAIREQUESTION = 219;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYCURRENCYCONVERTER = 220;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFARE = 221;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFARESUBITEM = 222;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFLIGHT = 223;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFLIGHTDETAILS = 224;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFOOTERCHARGE = 225;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFOOTERREMARK = 226;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFRANCEREFUNDREMARK = 227;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYLVO = 228;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYODBANNER = 229;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYTAXBREAKDOWN = 230;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYTAXSUBITEM = 231;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYTAXSUBITEMCHARGE = 232;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYTAXSUBITEMCHARGEYRVA = 233;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYTAXTOTALSUBITEM = 234;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYUPSELLBANNER = 235;

  private static final int LAYOUT_ITEMKRCONSENTACCORDION = 236;

  private static final int LAYOUT_ITEMKRCONSENTDECLARATION = 237;

  private static final int LAYOUT_ITEMKRCONSENTINTRO = 238;

  private static final int LAYOUT_ITEMLAYOUTLOUNGEPASS = 239;

  private static final int LAYOUT_ITEMLEGENDICON = 240;

  private static final int LAYOUT_ITEMLIONROCKBULLETPOINTTEXTITEM = 241;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYPASSESCARD = 242;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYPASSESCARDSHAREABLE = 243;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYSHAREDPASSES = 244;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYUSEDPASSES = 245;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYUSEDPASSESDETAIL = 246;

  private static final int LAYOUT_ITEMLOUNGEPASSCLAIMAIRPORT = 247;

  private static final int LAYOUT_ITEMLOUNGEPASSCLAIMLOUNGECARD = 248;

  private static final int LAYOUT_ITEMLOUNGEPASSCLAIMSELECTLOUNGEPASS = 249;

  private static final int LAYOUT_ITEMLOUNGEPASSCLAIMSELECTPASSENGER = 250;

  private static final int LAYOUT_ITEMLOWESTFAREAVAILABLE = 251;

  private static final int LAYOUT_ITEMMBPFLIGHTITEM = 252;

  private static final int LAYOUT_ITEMMBPPASSENGER = 253;

  private static final int LAYOUT_ITEMMBPPASSENGERDETAIL = 254;

  private static final int LAYOUT_ITEMMEALPRESELECTGENERALERROR = 255;

  private static final int LAYOUT_ITEMMEMBERBOOKING = 256;

  private static final int LAYOUT_ITEMNEWOLCIHUBADULTINFO = 257;

  private static final int LAYOUT_ITEMNEWOLCIHUBINFANTINFO = 258;

  private static final int LAYOUT_ITEMNEWSEARCHBUTTON = 259;

  private static final int LAYOUT_ITEMNOTICEWITHTEXTLINK = 260;

  private static final int LAYOUT_ITEMNOTIFICATIONHUBMESSAGE = 261;

  private static final int LAYOUT_ITEMNOTIFICATIONHUBNOMESSAGE = 262;

  private static final int LAYOUT_ITEMNOTIFICATIONHUBTIMESTAMP = 263;

  private static final int LAYOUT_ITEMODBANNER = 264;

  private static final int LAYOUT_ITEMOLCIBAGGAGENOTICE = 265;

  private static final int LAYOUT_ITEMOLCICHANGESEATCOLUMN = 266;

  private static final int LAYOUT_ITEMOLCICONFIRMATIONCANCELCHECKIN = 267;

  private static final int LAYOUT_ITEMOLCICONFIRMATIONFLIGHT = 268;

  private static final int LAYOUT_ITEMOLCICONFIRMATIONPASSENGERINFO = 269;

  private static final int LAYOUT_ITEMOLCICONFIRMATIONREMARK = 270;

  private static final int LAYOUT_ITEMOLCICONFIRMATIONREPORTTIMEMSG = 271;

  private static final int LAYOUT_ITEMOLCIFLIGHTDETAILS = 272;

  private static final int LAYOUT_ITEMOLCIFLIGHTDETAILSHEADER = 273;

  private static final int LAYOUT_ITEMOLCIHUBADAPTERNOTICE = 274;

  private static final int LAYOUT_ITEMOLCIHUBADAPTERPASSENGERINFO = 275;

  private static final int LAYOUT_ITEMPASSENGERDETAILFLYERPROGRAM = 276;

  private static final int LAYOUT_ITEMPASSENGERDETAILGUIDELINE = 277;

  private static final int LAYOUT_ITEMPASSENGERDETAILINPUTFORMDIVIDER = 278;

  private static final int LAYOUT_ITEMPASSENGERDETAILINPUTFORMHEADER = 279;

  private static final int LAYOUT_ITEMPASSENGERDETAILINPUTFORMPHONENUMBER = 280;

  private static final int LAYOUT_ITEMPASSENGERDETAILINPUTFORMTEXTBOX = 281;

  private static final int LAYOUT_ITEMPASSENGERDETAILPROFILESELECTOR = 282;

  private static final int LAYOUT_ITEMPASSENGERDETAILTSA = 283;

  private static final int LAYOUT_ITEMPASSENGERDETAILUPDATETIP = 284;

  private static final int LAYOUT_ITEMPASSENGERNAMEINPUTTIP = 285;

  private static final int LAYOUT_ITEMPAYMENTCONFIRMATIONHIGHLIGHTMESSAGE = 286;

  private static final int LAYOUT_ITEMPAYMENTHUBCHOOSEPAY = 287;

  private static final int LAYOUT_ITEMPAYMENTHUBPROMOTIONBANNER = 288;

  private static final int LAYOUT_ITEMPAYMENTHUBSTATICMESSAGE = 289;

  private static final int LAYOUT_ITEMPAYMENTHUBSTORECARD = 290;

  /**
   * The ids here do not follow declaration order: this entry is 292 and the next is 291, while 290
   * comes just before. An id is tied to its name, not its position in the list, so reordering the
   * declarations is harmless. Swapping the two numbers would silently point each name at the
   * other's id.
   */
  private static final int LAYOUT_ITEMPAYMENTSUMMARYALIPAYPAYMENTMETHODS = 292;

  /**
   * This entry is 291, one below the line above it, which fills the gap after 290. The full run
   * from 167 to 320 therefore stays unbroken.
   */
  private static final int LAYOUT_ITEMPAYMENTSUMMARYALIPAYPAYMENTMETHODSELECTION = 291;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYPASSENGER = 293;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYPAYMENTFORM = 294;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYSAVECARD = 295;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYSECURITYICONS = 296;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYSUBTITLE = 297;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYTERMSANDCONDITIONSCHECKBOX = 298;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYTERMSANDCONDITIONSHEADER = 299;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYUPDATECARDREMINDER = 300;

  private static final int LAYOUT_ITEMPAYMENTSUPPORTEDCARD = 301;

  private static final int LAYOUT_ITEMSELECTTRAVELDOC = 302;

  private static final int LAYOUT_ITEMSINGLETEXTSELECTION = 303;

  private static final int LAYOUT_ITEMTERMSANDCONDITIONSACCORDION = 304;

  private static final int LAYOUT_ITEMTRAVELALERT = 305;

  private static final int LAYOUT_ITEMTRAVELDOCCOPYINFO = 306;

  private static final int LAYOUT_ITEMTRAVELDOCDOCUMENTCARD = 307;

  private static final int LAYOUT_ITEMTRAVELDOCEDITTEXT = 308;

  private static final int LAYOUT_ITEMTRAVELDOCEMERGENCYCONTACT = 309;

  private static final int LAYOUT_ITEMTRAVELDOCFFP = 310;

  private static final int LAYOUT_ITEMTRAVELDOCFLIGHTUPDATEMSG = 311;

  private static final int LAYOUT_ITEMTRAVELDOCPERSONALINFO = 312;

  private static final int LAYOUT_ITEMTRAVELDOCSECONDDOCHEADER = 313;

  private static final int LAYOUT_ITEMTRAVELDOCSELECTOR = 314;

  private static final int LAYOUT_ITEMTRAVELDOCTITLE = 315;

  private static final int LAYOUT_ITEMTRAVELDOCUNLOCK = 316;

  private static final int LAYOUT_ITEMTRAVELDOCUMENTCHECKADCMESSAGE = 317;

  private static final int LAYOUT_ITEMTRAVELDOCUMENTCHECKEXTRAINFO = 318;

  private static final int LAYOUT_ITEMTRAVELNOTICE = 319;

  /**
   * This is the highest id in the class, at 320. The next unused value above the block is 321.
   * Because the run has no holes, any value from 167 to 320 is already taken.
   */
  private static final int LAYOUT_ITEMVIEWBOOKINGMESSAGE = 320;
}
