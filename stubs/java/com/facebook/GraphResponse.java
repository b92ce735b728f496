// Stands in for the Facebook SDK (com.facebook.GraphResponse), which is not rebuilt.
package com.facebook;

/**
 * The answer to a Graph request; the stand-in's carries no data.
 */
public class GraphResponse {
}
