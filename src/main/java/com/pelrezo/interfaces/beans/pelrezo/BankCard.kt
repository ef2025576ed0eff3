package com.pelrezo.interfaces.beans.pelrezo

/**
 * A bank card for payouts. id is null until the server has stored the card.
 */
class BankCard(
    var number: String,
    var name: String,
    var username: String,
    var phone: String,
    var idCard: String,
    var branch: String,
    var province: String,
    var city: String
) {
    var id: String? = null
}
