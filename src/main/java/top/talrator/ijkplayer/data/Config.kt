/*
 * Process-wide map from a resolved play URL to its saved position.
 */
package top.talrator.ijkplayer.data

class Config {
   companion object {
      val playHistory: HashMap<String, Long> = hashMapOf()
   }
}
