package androidx.appcompat.app

/** AppCompatActivity under its obfuscated name (Kotlin callers; Java callers name AppCompatActivity). */
typealias m_2 = AppCompatActivity
