package com.g1.dcg.stage;

import java.util.HashMap;

/**
 * One row: column name to value. HashMap's clone() keeps this class.
 */
public class DataMap extends HashMap<String, Object> {
}
