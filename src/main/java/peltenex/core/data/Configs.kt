/*
 * Holds the fixed settings for the database, repository sources and networking timeouts and
 * caching.
 */
package peltenex.core.data

object Configs {
    object Database {
        const val NAME = "database_name"
        const val VERSION = 1
    }

    object Repository {
        const val LOCAL = "local"
        const val REMOTE = "remote"
    }

    object Networking {
        const val TIME_OUT = 60L
        const val CACHE_TIME = 30
        /**
         * 10 × 1024 × 1024 bytes, i.e. 10 MiB, used as the HTTP disk cache limit.
         */
        const val CACHE_SIZE = 10 * 1024 * 1024L
    }
}
