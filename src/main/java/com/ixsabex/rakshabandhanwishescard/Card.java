package com.ixsabex.rakshabandhanwishescard;

/**
 * One greeting card as stored in the database
 * 
 * @see com.ixsabex.rakshabandhanwishescard.DatabaseHelper
 */
class Card {

	int id;
	String resourceName; // name of the drawable of the card
	String soundName;
	String backgroundColor;
	String text;

}
