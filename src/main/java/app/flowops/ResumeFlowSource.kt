package app.flowops

import app.resumeflow.ResumeFlowProducer

/** The body of a resume screen's state flow: the same producer as [ResumeFlowProducer]. */
typealias ResumeFlowSource = ResumeFlowProducer
