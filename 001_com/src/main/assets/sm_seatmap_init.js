/*
 * The seat map page's script. buildSeatMapHtml sets passengers, seatMapData (the decks: blocks of rows of items),
 * seatSelectedIndex, isMMB, deviceWidth and deviceHeight before it runs. A tap on a free seat hands the seat to
 * AndroidInterface.showSelectedSeat (the JSON of SeatMapJsSeatModel); a tap on another passenger asks
 * AndroidInterface.handlePaxSwitch. The app runs proceedSeatSelection, proceedPaxSelection, proceedSeatReset and
 * updateNavPosition on the page.
 */
var paxList = passengers || [];
var decks = seatMapData || [];
var currentPax = seatSelectedIndex || 0;
var navPax = currentPax;
// the seat each passenger (by index) has chosen on this page
var chosenSeats = paxList.map(function (p) { return p.seatNo || ""; });
// the last tapped seat, until the app takes it or resets it: { pax, seatNo, before }
var pendingSeat = null;

function seatTypeOf(item) {
  return item.seatAncillaryType || "";
}

function isExtraLegroom(item) {
  return seatTypeOf(item).indexOf("Ex") === 0 || item.productType === "SEAT_EXTRA_LEG_ROOM";
}

function isPaid(item) {
  return item.chargeable ? item.chargeable.foc === false : !!item.seatPrice;
}

function holderOf(seatNo) {
  return chosenSeats.indexOf(seatNo);
}

function isFree(item) {
  var holder = holderOf(item.seatNo);
  return item.status === "available" && (holder < 0 || holder === currentPax);
}

/** The tapped seat in the form SeatMapJsSeatModel reads. */
function jsSeat(item) {
  var type = seatTypeOf(item);
  var pax = paxList[currentPax] || {};
  return {
    seatNo: item.seatNo, index: currentPax, passengerId: pax.passengerId, seatAncillaryType: item.seatAncillaryType,
    productType: item.productType, seatPrice: item.seatPrice, chargeable: item.chargeable || { foc: !isPaid(item) },
    isPriority: !!item.priority, isExtraLegroom: isExtraLegroom(item), isUnaccompaniedMinor: !!item.unaccompaniedMinor,
    isExitRow: type === "E" || type === "ExE", isWithOutWindow: !!item.isWithOutWindow, isBassinet: type === "B",
    isMMB: !!isMMB
  };
}

function seatSize(columns) {
  var width = (deviceWidth || 360) / (window.devicePixelRatio || 1);
  return Math.max(24, Math.min(48, Math.floor((width - 48) / Math.max(columns, 1)) - 4));
}

function onSeatTap(item) {
  if (!isFree(item)) {
    return;
  }
  pendingSeat = { pax: currentPax, seatNo: item.seatNo, before: chosenSeats[currentPax] };
  chosenSeats[currentPax] = item.seatNo;
  draw();
  AndroidInterface.showSelectedSeat(JSON.stringify(jsSeat(item)));
}

function drawSeat(item, size) {
  var cell = document.createElement(item.type === "seat" && item.seatNo ? "button" : "div");
  cell.className = "cell";
  cell.style.width = size + "px";
  cell.style.height = size + "px";
  cell.style.fontSize = Math.max(11, Math.floor(size / 3)) + "px";
  var span = parseInt(item.span, 10);
  if (span > 1) {
    cell.style.width = (span * (size + 4) - 4) + "px";
  }
  if (cell.tagName !== "BUTTON") {
    // an aisle, galley, toilet or other facility: its kind in grey, no seat
    cell.textContent = item.type && item.type !== "aisle" && item.type !== "empty" ? item.type : "";
    cell.style.color = "#666666";
    return cell;
  }
  var holder = holderOf(item.seatNo);
  cell.setAttribute("data-seat", item.seatNo);
  cell.textContent = item.seatNo;
  if (holder >= 0) {
    // a passenger's chosen seat: dark, white number and, below it, the passenger's number
    cell.textContent = item.seatNo + "\nP" + (holder + 1);
    cell.style.whiteSpace = "pre-line";
    cell.style.background = holder === currentPax ? "#0b3d6e" : "#4a5d75";
    cell.style.color = "#ffffff";
    cell.style.border = "2px solid #000000";
    cell.setAttribute("data-pax", String(holder));
  } else if (item.status !== "available") {
    // taken or blocked: plain grey
    cell.style.background = "#c4c4c4";
    cell.style.color = "#3a3a3a";
    cell.style.border = "1px solid #9a9a9a";
  } else {
    // free: blue, extra legroom green, a paid seat with a thick amber border
    cell.style.background = isExtraLegroom(item) ? "#d7f2dc" : "#e3f0ff";
    cell.style.color = "#0d2c54";
    cell.style.border = isPaid(item) ? "3px solid #b8860b" : "1px solid #5b8fd1";
    if (isPaid(item) && item.seatPrice) {
      cell.title = item.seatPrice.currency + " " + item.seatPrice.amount;
    }
  }
  cell.disabled = !isFree(item);
  cell.onclick = function () { onSeatTap(item); };
  return cell;
}

function drawPaxNav() {
  var nav = document.getElementById("paxNav");
  nav.innerHTML = "";
  paxList.forEach(function (p, i) {
    var button = document.createElement("button");
    button.textContent = "Passenger " + (i + 1) + (chosenSeats[i] ? ": " + chosenSeats[i] : "");
    button.style.background = i === navPax ? "#0b3d6e" : "#ffffff";
    button.style.color = i === navPax ? "#ffffff" : "#0b3d6e";
    button.style.border = "1px solid #0b3d6e";
    button.setAttribute("data-pax", String(i));
    button.onclick = function () {
      if (i !== currentPax) {
        AndroidInterface.handlePaxSwitch(currentPax, i);
      }
    };
    nav.appendChild(button);
  });
}

function draw() {
  drawPaxNav();
  var holder = document.getElementById("decks");
  holder.innerHTML = "";
  decks.forEach(function (deck) {
    var section = document.createElement("div");
    section.className = "deck";
    var title = document.createElement("h3");
    title.textContent = "Cabin " + (deck.cabin || "");
    section.appendChild(title);
    (deck.blocks || []).forEach(function (block) {
      (block.rows || []).forEach(function (row) {
        var line = document.createElement("div");
        line.className = "row";
        var rowNo = document.createElement("span");
        rowNo.className = "rowNo";
        rowNo.textContent = row.seatRow;
        line.appendChild(rowNo);
        var size = seatSize(block.columnSize || (row.items || []).length);
        (row.items || []).forEach(function (item) {
          line.appendChild(drawSeat(item, size));
        });
        section.appendChild(line);
      });
    });
    holder.appendChild(section);
  });
}

/** The app takes seatNo for the current passenger; with proceed, it asks to move on to the next passenger. */
function proceedSeatSelection(seatNo, proceed) {
  pendingSeat = null;
  chosenSeats[currentPax] = seatNo;
  draw();
  if (proceed && currentPax + 1 < paxList.length) {
    AndroidInterface.handlePaxSwitch(currentPax, currentPax + 1);
  }
}

/** The app's passenger tab moved: seats tapped from now on are this passenger's. */
function proceedPaxSelection(index) {
  currentPax = index;
  navPax = index;
  draw();
}

/** The app backed out of the last tapped seat: the passenger's seat is what it was before. */
function proceedSeatReset() {
  if (pendingSeat) {
    chosenSeats[pendingSeat.pax] = pendingSeat.before;
    pendingSeat = null;
  }
  draw();
}

/** The page's passenger bar marks this passenger. */
function updateNavPosition(index) {
  navPax = index;
  drawPaxNav();
}

draw();
