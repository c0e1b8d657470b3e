package serialkit

import kotlinx.serialization.descriptors.SerialDescriptor

/** A class descriptor that also knows the descriptors of its type parameters. */
interface DescriptorImpl : SerialDescriptor {
    val typeParameterDescriptors: Array<SerialDescriptor>
}
