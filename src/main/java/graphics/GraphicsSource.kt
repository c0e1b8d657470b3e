package graphics

/** Something graphics are drawn from. */
interface GraphicsSource
