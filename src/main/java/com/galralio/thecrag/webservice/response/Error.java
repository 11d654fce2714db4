/*
 * Plain string-to-string map that adds nothing to HashMap.
 */
package com.galralio.thecrag.webservice.response;

import java.util.HashMap;

public class Error extends HashMap<String,String>{
}
