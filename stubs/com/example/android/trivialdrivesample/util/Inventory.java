// Stand-in for the in-app billing helper's Inventory: with no billing service nothing is owned.
package com.example.android.trivialdrivesample.util;

public class Inventory {
}
